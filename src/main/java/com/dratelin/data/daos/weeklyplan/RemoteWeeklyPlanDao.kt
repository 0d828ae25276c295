package com.dratelin.data.daos.weeklyplan

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The signed-in user's weekly plan: the first week, or the week from or up to a date.
 */
interface RemoteWeeklyPlanDao {

    @GET("weekly-plan")
    suspend fun getUserWeeklyPlan(
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?
    ): BaseWrapper<WeeklyPlanWrapper>
}
