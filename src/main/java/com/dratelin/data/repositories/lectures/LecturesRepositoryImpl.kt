/*
 * Loads the lecture list by returning the remote lectures DAO's wrapper unchanged.
 */
package com.dratelin.data.repositories.lectures

import com.dratelin.data.daos.lectures.RemoteLecturesDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture

/**
 * An implementation of [LecturesRepository].
 */
internal class LecturesRepositoryImpl(
    private val remoteLecturesDao: RemoteLecturesDao
) : LecturesRepository {

    /**
     * {@inheritDoc}
     */
    override suspend fun getLectures(): BaseWrapper<List<Lecture>> {
        // Nothing is filtered or cached here.
        return remoteLecturesDao.getLectures()
    }
}
