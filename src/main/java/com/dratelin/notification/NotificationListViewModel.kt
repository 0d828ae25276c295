package com.dratelin.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.notification.Notification
import com.dratelin.data.models.notification.NotificationWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.notification.NotificationRepository

/**
 * The user's notifications, page by page.
 * The list changes on the main thread, where the screen reads it (Retrofit's calls suspend).
 */
class NotificationListViewModel(private val notificationRepository: NotificationRepository) : BaseViewModel() {

    private val notifications = mutableListOf<Notification>()

    /**
     * Loads a page (from 1); the first page replaces the list, a later one is added to it.
     */
    fun getNotifications(page: Int): LiveData<Resource> = liveData {
        if (page == 1) emit(Resource.Loading(true))
        val resource = try {
            Resource.Success(notificationRepository.getNotifications(page))
        } catch (exception: Exception) {
            Resource.Error(getRequestException(exception))
        }
        resource.element<NotificationWrapper>()?.let {
            if (page == 1) notifications.clear()
            notifications += it.notifications.orEmpty()
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    fun getNotificationsCount(): Int = notifications.size

    fun getNotification(position: Int): Notification? = notifications.getOrNull(position)
}
