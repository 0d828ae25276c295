/*
 * Retrofit calls for the app-version check and the notification settings; the two POSTs send form
 * fields.
 */
package com.dratelin.data.daos.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteSettingsDao {

    /**
     * A null appId or version leaves that query parameter out of the URL.
     */
    @GET("settings/app-version")
    suspend fun getAppVersion(@Query("app_id") appId: String?, @Query("version") version: String?): BaseWrapper<AppVersion>

    @FormUrlEncoded
    @POST("settings/notification-status")
    suspend fun updateNotificationStatus(@Field("uuid") uuid: String): BaseWrapper<NotificationStatus>?

    @GET("settings/notifications")
    suspend fun getNotificationsStatus(): BaseWrapper<NotificationStatus>

    /**
     * The Boolean goes through toString(), so the body is enabled=true or enabled=false.
     */
    @FormUrlEncoded
    @POST("settings/notifications")
    suspend fun updateNotificationsStatus(@Field("enabled") enabled: Boolean): BaseWrapper<NotificationStatus>
}
