package com.dratelin.data.repositories.authentication

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.settings.SettingsWrapper

/**
 * Signing in with a user name and password or a Google account, the ways of signing in the app
 * allows, and signing out.
 */
interface AuthenticationRepository {

    suspend fun loginBy(username: String, password: String): BaseWrapper<LoginResponse>

    /**
     * [android] is the id token of the Google account.
     */
    suspend fun googleLogin(android: String): BaseWrapper<LoginResponse>

    suspend fun googleLoginSettings(): BaseWrapper<SettingsWrapper>

    /**
     * [data] holds the device id and the authentication token to end.
     */
    suspend fun logout(data: Map<String, String?>): NoContentBaseWrapper
}
