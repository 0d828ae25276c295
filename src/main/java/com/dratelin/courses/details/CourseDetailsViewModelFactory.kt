/*
 * ViewModelProvider.Factory that keeps the navigation arguments, repositories and prefs, and
 * passes them to each CourseDetailsViewModel it creates.
 */
package com.dratelin.courses.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.vcr.VcrRepository

class CourseDetailsViewModelFactory(
        private val arguments: CourseDetailsFragmentArgs,
        private val coursesRepository: CoursesRepository,
        private val attachmentRepository: AttachmentRepository,
        private val prefs: Prefs,
        private val vcrRepository: VcrRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a CourseDetailsViewModel is always built, so the unchecked cast
     * only holds when that class is requested; vcrRepository is passed before prefs, matching the
     * view model's own parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CourseDetailsViewModel(
                arguments,
                coursesRepository,
                attachmentRepository,
                vcrRepository,
                prefs
        ) as T
    }
}
