/*
 * Builds CoursesViewModel from the repository and the type taken from the navigation arguments; a
 * request for any other view model class throws.
 */
package com.dratelin.courses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.courses.CoursesRepository

class CoursesViewModelFactory(
    private val coursesRepository: CoursesRepository,
    private val arguments: CoursesFragmentArgs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == CoursesViewModel::class.java) {
            // The cast holds because modelClass was just matched to CoursesViewModel.
            return CoursesViewModel(coursesRepository, arguments.type) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
