package com.dratelin.data.repositories.notification

import com.dratelin.data.models.notification.NotificationWrapper

/**
 * The signed-in user's notifications.
 */
interface NotificationRepository {

    suspend fun getNotificationCount(page: Int): NotificationWrapper
}
