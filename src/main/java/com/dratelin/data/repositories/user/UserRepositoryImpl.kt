/*
 * Joins the remote user DAO with a local one, so the user fetched from the server can be read back
 * later without a request.
 */
package com.dratelin.data.repositories.user

import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User

/**
 * An implementation of [UserRepository].
 */
internal class UserRepositoryImpl(
    private val remoteUserDao: RemoteUserDao,
    private val localUserDao: LocalUserDao
) : UserRepository {

    /**
     * A non-null user is written locally before the wrapper is returned. Null data leaves the
     * stored user as it was.
     */
    override suspend fun getUserInfo(): BaseWrapper<User> = remoteUserDao.getUserInfo().also { wrapper ->
        wrapper.data?.let { localUserDao.insertUser(it) }
    }

    override suspend fun getSchoolSettings() = remoteUserDao.getSchoolSettings()

    /**
     * Returns the local DAO's flow and never calls the server.
     */
    override fun getLocalUser() = localUserDao.getUsers()

    override suspend fun deleteUserFromLocalDatabase() = localUserDao.deleteUsers()

    override suspend fun getChildren() = remoteUserDao.getChildren()
}
