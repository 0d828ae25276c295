/*
 * Builds AnnouncementsViewModel for ViewModelProvider and hands it the injected
 * AnnouncementsRepository. Any other requested class throws IllegalAccessException.
 */
package com.dratelin.announcements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.announcements.AnnouncementsRepository
import javax.inject.Inject

class AnnouncementsViewModelFactory @Inject constructor(
    private val announcementsRepository: AnnouncementsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are compared exactly, so a subclass of AnnouncementsViewModel is not accepted.
        if (modelClass == AnnouncementsViewModel::class.java) {
            // The cast is unchecked, but it holds because modelClass was just matched.
            return AnnouncementsViewModel(announcementsRepository) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
