/*
 * Creates a DigitalLibraryViewModel from the application, the two repositories and the content
 * type given at construction; any other requested class is refused.
 */
package com.dratelin.digitallibrary

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository

/**
 * Builds the [DigitalLibraryViewModel]; the courses repository the module hands in is not needed
 * by the library itself.
 */
class DigitalLibraryViewModelFactory(
    private val application: Application,
    private val digitalLibraryRepository: DigitalLibraryRepository,
    private val attachmentRepository: AttachmentRepository,
    @Suppress("UNUSED_PARAMETER") coursesRepository: CoursesRepository,
    private val type: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact class matches, so the cast returns the type that was asked for. A
        // subclass or any other model throws IllegalAccessException.
        if (modelClass == DigitalLibraryViewModel::class.java) {
            return DigitalLibraryViewModel(application, digitalLibraryRepository, attachmentRepository, type) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
