/*
 * Builds the assignment-solving view model from the injected repository and the assignment in the
 * screen's navigation arguments; create returns that model for any requested class, unchecked.
 */
package com.dratelin.assignments.solve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class SolveAssignmentViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository,
    private val args: SolveAssignmentFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SolveAssignmentViewModel(assignmentsRepository, args.assignment) as T
    }
}
