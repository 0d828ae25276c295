package com.dratelin.data.repositories.notification

import com.dratelin.data.daos.notification.RemoteNotificationDao
import com.dratelin.data.prefs.Prefs

/**
 * An implementation of [NotificationRepository]; the notification server knows the user by the
 * id kept in prefs.
 */
internal class NotificationRepositoryImpl(
    private val remoteNotificationDao: RemoteNotificationDao,
    private val prefs: Prefs
) : NotificationRepository {

    override suspend fun getNotificationCount(page: Int) =
        remoteNotificationDao.getNotificationCount(prefs.userId, page)

    override suspend fun getNotifications(page: Int) = remoteNotificationDao.getNotifications(prefs.userId, page)
}
