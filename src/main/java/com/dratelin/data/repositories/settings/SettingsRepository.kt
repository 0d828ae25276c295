package com.dratelin.data.repositories.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus

/**
 * The version check and the status of a notification the app was opened from.
 */
interface SettingsRepository {

    suspend fun getAppVersion(appId: String?, version: String?): BaseWrapper<AppVersion>

    /**
     * Marks the notification with this [uuid] as opened.
     */
    suspend fun updateNotificationStatus(uuid: String): BaseWrapper<NotificationStatus>?
}
