/*
 * Hands listing class visits, listing lectures and adding a visit to the remote class-visits DAO.
 * Each wrapper is returned unchanged, and no state is kept.
 */
package com.dratelin.data.repositories.classvisits

import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.teacher.teacherlectures.TeacherLecture
import com.dratelin.data.models.classvisits.ClassVisit

/**
 * An implementation of [ClassVisitsRepository] on the server.
 */
internal class ClassVisitsRepositoryImpl(private val remoteClassVisitsDao: RemoteClassVisitsDao) : ClassVisitsRepository {

    override suspend fun getClassVisits(): BaseWrapper<List<ClassVisit>> = remoteClassVisitsDao.getClassVisits()

    override suspend fun getLectures(): BaseWrapper<List<TeacherLecture>> = remoteClassVisitsDao.getLectures()

    /**
     * The date and time go as the caller formatted them, with no parsing, and a null notes value
     * is passed on.
     */
    override suspend fun addClassVisit(lectureId: String, date: String, time: String, notes: String?): BaseWrapper<ClassVisit> =
        remoteClassVisitsDao.addClassVisit(lectureId, date, time, notes)
}
