/*
 * Returns the school's semesters straight from the remote semester DAO.
 */
package com.dratelin.data.repositories.switchsemester

import com.dratelin.data.daos.switchsemester.RemoteSwitchSemesterDao

/**
 * An implementation of [SwitchSemesterRepository].
 */
internal class SwitchSemesterRepositoryImpl(private val remoteSwitchSemesterDao: RemoteSwitchSemesterDao) :
    SwitchSemesterRepository {

    override suspend fun getSemesters() = remoteSwitchSemesterDao.getSemesters()
}
