/*
 * Creates the view models of the assessments screens, giving both the list and the details view
 * model the same injected AssessmentsRepository. Any other requested class throws
 * IllegalAccessException.
 */
package com.dratelin.asessments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsViewModel
import com.dratelin.data.repositories.assessments.AssessmentsRepository
import javax.inject.Inject

class AssessmentsViewModelFactory @Inject constructor(
    private val assessmentsRepository: AssessmentsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are matched exactly, so subclasses fall to the else branch.
        val viewModel = when (modelClass) {
            AssessmentsViewModel::class.java -> AssessmentsViewModel(assessmentsRepository)
            AssessmentDetailsViewModel::class.java -> AssessmentDetailsViewModel(assessmentsRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
        // The cast is unchecked, but it holds because each branch builds the class it matched.
        return viewModel as T
    }
}
