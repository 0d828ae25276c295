/*
 * Retrofit GETs for the user's info, the school's settings and the user's children, each wrapped
 * in BaseWrapper and sent with no parameters.
 */
package com.dratelin.data.daos.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.SchoolSettings
import com.dratelin.data.models.user.User
import retrofit2.http.GET

interface RemoteUserDao {

    @GET("user/info")
    suspend fun getUserInfo(): BaseWrapper<User>

    @GET("user/school-settings")
    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>?

    @GET("user/children")
    suspend fun getChildren(): BaseWrapper<List<User>>
}
