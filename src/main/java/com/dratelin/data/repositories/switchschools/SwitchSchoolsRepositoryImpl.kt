/*
 * Lists the schools open to the user and changes school, both through the remote DAO.
 */
package com.dratelin.data.repositories.switchschools

import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao

/**
 * An implementation of [SwitchSchoolsRepository].
 */
internal class SwitchSchoolsRepositoryImpl(private val remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao) :
    SwitchSchoolsRepository {

    override suspend fun getSwitchSchoolsList() = remoteSwitchSchoolsDao.getSwitchSchoolsList()

    /**
     * A null schoolId is passed on as it is.
     */
    override suspend fun changeSchool(schoolId: String?) = remoteSwitchSchoolsDao.changeSchool(schoolId)
}
