/*
 * Lists the user's roles and switches role through the remote switch-roles DAO.
 */
package com.dratelin.data.repositories.switchroles

import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao
import com.dratelin.data.models.user.UserRole

/**
 * An implementation of [SwitchRolesRepository].
 */
internal class SwitchRolesRepositoryImpl(private val remoteSwitchRolesDao: RemoteSwitchRolesDao) :
    SwitchRolesRepository {

    override suspend fun getRoles() = remoteSwitchRolesDao.getRoles()

    /**
     * Only the role's value is sent, and a null role sends null.
     */
    override suspend fun switchRole(role: UserRole?) = remoteSwitchRolesDao.switchRole(role?.value)
}
