/*
 * Hands each home and dashboard call unchanged to the remote home DAO. The return types are the
 * ones the DAO declares, and these must match the interface. Nothing here is cached or combined.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.daos.home.RemoteHomeDao

/**
 * An implementation of [HomeRepository] over the main API.
 */
internal class HomeRepositoryImpl(private val remoteHomeDao: RemoteHomeDao) : HomeRepository {

    override suspend fun getStudentHome() = remoteHomeDao.getStudentHome()

    override suspend fun getTeacherHome() = remoteHomeDao.getTeacherHome()

    override suspend fun getContentStatistics() = remoteHomeDao.getContentStatistics()

    /**
     * A null schoolId is passed on as it is.
     */
    override suspend fun getTopSectionsScores(schoolId: String?) = remoteHomeDao.getTopSectionsScores(schoolId)

    /**
     * The role id is passed through without any check.
     */
    override suspend fun getTopScoresSchool(roleId: String) = remoteHomeDao.getTopScoresSchool(roleId)

    override suspend fun getTopScoresSchoolGroup(roleId: String) = remoteHomeDao.getTopScoresSchoolGroup(roleId)

    override suspend fun getTopScoresAllSchools(roleId: String) = remoteHomeDao.getTopScoresAllSchools(roleId)

    override suspend fun getAmbassadors() = remoteHomeDao.getAmbassadors()

    override suspend fun getDashboardTotalAbsences() = remoteHomeDao.getDashboardTotalAbsences()

    override suspend fun getSmsUsage() = remoteHomeDao.getSmsUsage()
}
