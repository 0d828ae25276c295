/*
 * Builds the add-assignment view model from its injected repository and navigation arguments when
 * ViewModelProvider asks for one.
 */
package com.dratelin.assignments.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class AddAssignmentViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository,
    private val args: AddAssignmentFragmentArgs
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: an AddAssignmentViewModel is returned for any class asked, hence
     * the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddAssignmentViewModel(assignmentsRepository, args) as T
    }
}
