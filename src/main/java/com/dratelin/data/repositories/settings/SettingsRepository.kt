package com.dratelin.data.repositories.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus

/**
 * The version check, the status of a notification the app was opened from, and whether the user
 * gets notifications.
 */
interface SettingsRepository {

    suspend fun getAppVersion(appId: String?, version: String?): BaseWrapper<AppVersion>

    /**
     * Marks the notification with this [uuid] as opened.
     */
    suspend fun updateNotificationStatus(uuid: String): BaseWrapper<NotificationStatus>?

    suspend fun getNotificationsStatus(): BaseWrapper<NotificationStatus>

    /**
     * Turns the user's notifications on or off.
     */
    suspend fun updateNotificationsStatus(enabled: Boolean): BaseWrapper<NotificationStatus>
}
