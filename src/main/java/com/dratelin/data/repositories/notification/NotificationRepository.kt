package com.dratelin.data.repositories.notification

import com.dratelin.data.models.notification.NotificationWrapper

/**
 * The signed-in user's notifications.
 */
interface NotificationRepository {

    suspend fun getNotificationCount(page: Int): NotificationWrapper

    /**
     * A page (from 1) of the notifications, which the server then counts as seen.
     */
    suspend fun getNotifications(page: Int): NotificationWrapper
}
