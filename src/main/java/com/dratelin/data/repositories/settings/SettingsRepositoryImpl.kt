/*
 * Hands the version check and both notification-status calls to the remote settings DAO unchanged.
 */
package com.dratelin.data.repositories.settings

import com.dratelin.data.daos.settings.RemoteSettingsDao

/**
 * An implementation of [SettingsRepository].
 */
internal class SettingsRepositoryImpl(private val remoteSettingsDao: RemoteSettingsDao) : SettingsRepository {

    override suspend fun getAppVersion(appId: String?, version: String?) =
        remoteSettingsDao.getAppVersion(appId, version)

    /**
     * This is the only method here whose result may be null, as the interface declares.
     */
    override suspend fun updateNotificationStatus(uuid: String) = remoteSettingsDao.updateNotificationStatus(uuid)

    override suspend fun getNotificationsStatus() = remoteSettingsDao.getNotificationsStatus()

    /**
     * The flag is sent as given.
     */
    override suspend fun updateNotificationsStatus(enabled: Boolean) =
        remoteSettingsDao.updateNotificationsStatus(enabled)
}
