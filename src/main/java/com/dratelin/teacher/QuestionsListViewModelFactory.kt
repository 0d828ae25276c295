/*
 * Creates QuestionsListViewModel with the injected AssignmentsRepository, whatever modelClass asks
 * for; ViewModelProvider calls create only when its store has no instance yet.
 */
package com.dratelin.teacher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class QuestionsListViewModelFactory @Inject constructor(
    private val assignmentsRepository: AssignmentsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuestionsListViewModel(assignmentsRepository) as T
    }
}
