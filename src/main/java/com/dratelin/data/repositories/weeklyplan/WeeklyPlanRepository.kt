package com.dratelin.data.repositories.weeklyplan

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper

/**
 * The weekly plan: without dates the plan's first week, with [fromDate] the week that starts from
 * it, with [toDate] the week that ends by it.
 */
interface WeeklyPlanRepository {

    suspend fun getUserWeeklyPlan(fromDate: String? = null, toDate: String? = null): BaseWrapper<WeeklyPlanWrapper>
}
