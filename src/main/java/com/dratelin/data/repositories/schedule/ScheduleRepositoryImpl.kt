/*
 * Returns the week schedule by passing the call to the remote schedule DAO, with nothing changed
 * on the way.
 */
package com.dratelin.data.repositories.schedule

import com.dratelin.data.daos.schedule.RemoteScheduleDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.schedule.ScheduleDay

/**
 * An implementation of [ScheduleRepository] on the server.
 */
internal class ScheduleRepositoryImpl(private val remoteScheduleDao: RemoteScheduleDao) : ScheduleRepository {

    override suspend fun getSchedule(): BaseWrapper<List<ScheduleDay>> = remoteScheduleDao.getSchedule()
}
