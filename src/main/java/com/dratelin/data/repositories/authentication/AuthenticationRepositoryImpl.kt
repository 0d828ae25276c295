/*
 * Forwards sign-in, Google sign-in, the Google sign-in settings and sign-out to the remote
 * authentication DAO and returns its wrappers unchanged. Nothing here stores the returned token or
 * session.
 */
package com.dratelin.data.repositories.authentication

import com.dratelin.data.daos.authentication.RemoteAuthenticationDao

/**
 * An implementation of [AuthenticationRepository].
 */
internal class AuthenticationRepositoryImpl(
    private val remoteAuthenticationDao: RemoteAuthenticationDao
) : AuthenticationRepository {

    override suspend fun loginBy(username: String, password: String) =
        remoteAuthenticationDao.loginBy(username, password)

    override suspend fun googleLogin(android: String) = remoteAuthenticationDao.googleLogin(android)

    override suspend fun googleLoginSettings() = remoteAuthenticationDao.googleLoginSettings()

    /**
     * The map is sent as given, null values included; no device id or token is added here.
     */
    override suspend fun logout(data: Map<String, String?>) = remoteAuthenticationDao.logout(data)
}
