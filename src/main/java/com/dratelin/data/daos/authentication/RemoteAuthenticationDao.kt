/*
 * Retrofit suspend calls for signing in by user name and password or with a Google credential,
 * reading the login settings, and signing out.
 */
package com.dratelin.data.daos.authentication

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.settings.SettingsWrapper
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Login calls return a LoginResponse inside BaseWrapper; logout returns only success.
 */
interface RemoteAuthenticationDao {

    /**
     * Form-encoded, so the password travels in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun loginBy(@Field("user_name") username: String, @Field("password") password: String): BaseWrapper<LoginResponse>

    @FormUrlEncoded
    @POST("login/google")
    suspend fun googleLogin(@Field("android") android: String): BaseWrapper<LoginResponse>

    @GET("login/settings")
    suspend fun googleLoginSettings(): BaseWrapper<SettingsWrapper>

    /**
     * The body is a map of nullable strings that the converter serializes.
     */
    @POST("logout")
    suspend fun logout(@Body data: Map<String, String?>): NoContentBaseWrapper
}
