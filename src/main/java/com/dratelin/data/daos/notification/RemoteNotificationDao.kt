package com.dratelin.data.daos.notification

import com.dratelin.data.models.notification.NotificationWrapper
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * On the notification server, which knows users by the id the app sends.
 */
interface RemoteNotificationDao {

    @GET("notifications/count")
    suspend fun getNotificationCount(@Query("user_id") userId: String?, @Query("page") page: Int): NotificationWrapper

    /**
     * A page (from 1) of the user's notifications, newest first; the server marks them seen.
     */
    @GET("notifications")
    suspend fun getNotifications(@Query("user_id") userId: String?, @Query("page") page: Int): NotificationWrapper
}
