/*
 * Fetches one week of the plan through the remote weekly-plan DAO.
 */
package com.dratelin.data.repositories.weeklyplan

import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper

/**
 * An implementation of [WeeklyPlanRepository] on the server.
 */
internal class WeeklyPlanRepositoryImpl(private val remoteWeeklyPlanDao: RemoteWeeklyPlanDao) : WeeklyPlanRepository {

    /**
     * Both dates are passed as given, so either or both may be null.
     */
    override suspend fun getUserWeeklyPlan(fromDate: String?, toDate: String?): BaseWrapper<WeeklyPlanWrapper> =
        remoteWeeklyPlanDao.getUserWeeklyPlan(fromDate, toDate)
}
