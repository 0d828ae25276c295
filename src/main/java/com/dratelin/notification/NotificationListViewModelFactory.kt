/*
 * Builds NotificationListViewModel around the injected repository when ViewModelProvider asks; for
 * any other class, create throws IllegalAccessException instead of returning.
 */
package com.dratelin.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.notification.NotificationRepository
import javax.inject.Inject

class NotificationListViewModelFactory @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == NotificationListViewModel::class.java) {
            // The cast to T holds because modelClass was just found equal to this class.
            return NotificationListViewModel(notificationRepository) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
