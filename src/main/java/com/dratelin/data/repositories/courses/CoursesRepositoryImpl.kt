/*
 * Forwards each course call to the remote courses DAO with the same arguments, nulls included, and
 * returns its wrapper unchanged. The return types are inferred from the DAO calls and must stay
 * compatible with the interface's.
 */
package com.dratelin.data.repositories.courses

import com.dratelin.data.daos.courses.RemoteCoursesDao

/**
 * An implementation of [CoursesRepository] on the main API.
 */
internal class CoursesRepositoryImpl(private val remoteCoursesDao: RemoteCoursesDao) : CoursesRepository {

    override suspend fun getCourses(type: String?) = remoteCoursesDao.getCourses(type)

    override suspend fun getCourseDetails(courseId: String?, teacherId: String?, preparationId: String?) =
        remoteCoursesDao.getCourseDetails(courseId, teacherId, preparationId)

    override suspend fun getPreparation(courseId: String?) = remoteCoursesDao.getPreparation(courseId)
}
