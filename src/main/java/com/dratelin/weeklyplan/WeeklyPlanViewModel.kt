/*
 * Loads a user's weekly plan one week at a time through the repository and exposes the loaded days
 * and their preparations by position. getWeekDays must run first: it records the requested
 * direction, fetches that week, stores its days and derives the date bounds that the next NEXT or
 * PREVIOUS request steps from. The count and item accessors read the stored days, so they reflect
 * whichever load finished last.
 */
package com.dratelin.weeklyplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.add
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlan
import com.dratelin.data.models.weeklyplan.WeeklyPlanPreparation
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import kotlinx.coroutines.Dispatchers
import java.util.Calendar

class WeeklyPlanViewModel(
    private val weeklyPlanRepository: WeeklyPlanRepository
) : BaseViewModel() {

    /**
     * Remembers the last explicit direction so a call without an argument repeats it.
     */
    var currentWeek: Week? = null
    private var plans: List<WeeklyPlan>? = null
    private var fromDate: String? = null
    private var toDate: String? = null

    fun getWeekDays(week: Week? = null): LiveData<Resource> {
        return liveData(Dispatchers.IO) {
            if (week != null) {
                currentWeek = week
            }
            emit(Resource.Loading(true))
            // With no argument and no earlier direction, currentWeek is null and this assertion
            // throws inside the liveData block.
            val week = week ?: currentWeek!!
            val resource = try {
                // PREVIOUS asks for days ending at toDate, NEXT for days starting at fromDate, and
                // FIRST passes neither bound.
                val wrapper: BaseWrapper<WeeklyPlanWrapper> = when (week) {
                    Week.PREVIOUS -> {
                        weeklyPlanRepository.getUserWeeklyPlan(
                            toDate = toDate
                        )
                    }
                    Week.NEXT -> {
                        weeklyPlanRepository.getUserWeeklyPlan(
                            fromDate = fromDate
                        )
                    }
                    Week.FIRST -> {
                        weeklyPlanRepository.getUserWeeklyPlan()
                    }
                }
                // "No results" style messages count as an empty week, not as an error
                if (
                    wrapper.success != true &&
                    wrapper.message != "No Results" &&
                    wrapper.message != "Not found" &&
                    wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
                ) {
                    Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
                } else {
                    Resource.Success(wrapper as BaseWrapper<Any>?)
                }
            } catch (e: Exception) {
                Resource.Error(e.getRequestException())
            }
            // An error leaves plans null but keeps both dates, so a later NEXT or PREVIOUS request
            // still steps from the last loaded week.
            plans = resource.element<BaseWrapper<WeeklyPlanWrapper>>()?.data?.plans
            if (resource is Resource.Success<*>) {
                // For a loaded week of the 8th to the 14th, fromDate becomes the 15th and toDate
                // the 7th, so neither neighbouring request repeats a loaded day.
                fromDate = plans?.lastOrNull()?.dayDate.add(Calendar.DAY_OF_MONTH, 1)
                toDate = plans?.firstOrNull()?.dayDate.add(Calendar.DAY_OF_MONTH, -1)
            }
            emit(resource)
            // Loading(false) follows the result, so observers end the progress state only after
            // data or an error has arrived.
            emit(Resource.Loading(false))
        }
    }

    fun getWeekDaysCount(): Int {
        return plans?.size ?: 0
    }

    fun getWeekDay(position: Int): WeeklyPlan? {
        // The position is not checked, so an index outside the loaded days throws from List.get.
        return plans?.get(position)
    }

    fun getWeekDayPreparationCount(position: Int): Int {
        return plans?.get(position)?.preparations?.size ?: 0
    }

    fun getWeekDayPreparation(dayPosition: Int, position: Int): WeeklyPlanPreparation? {
        return plans?.get(dayPosition)?.preparations?.get(position)?.preparation
    }

    enum class Week {
        FIRST, NEXT, PREVIOUS
    }
}
