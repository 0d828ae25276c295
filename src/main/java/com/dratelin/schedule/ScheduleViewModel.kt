/*
 * Loads the schedule from ScheduleRepository on the IO dispatcher and keeps its days in memory for
 * the adapters to read by position. Every accessor goes through getOrNull and null-safe calls, so
 * an out-of-range position or a missing list gives null or 0 instead of throwing.
 */
package com.dratelin.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.schedule.Schedule
import com.dratelin.data.models.schedule.ScheduleDay
import com.dratelin.data.models.schedule.Slot
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.schedule.ScheduleRepository
import kotlinx.coroutines.Dispatchers

/**
 * The week schedule: its days, each day's schedules and each schedule's slots, by position.
 */
class ScheduleViewModel(private val scheduleRepository: ScheduleRepository) : BaseViewModel() {

    /**
     * Null until the first successful load; a failed load keeps whatever was stored before.
     */
    private var days: List<ScheduleDay>? = null

    /**
     * Running the liveData block on Dispatchers.IO keeps the request off the main thread.
     */
    fun getSchedule(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val wrapper = scheduleRepository.getSchedule()
            // Only an explicit true is stored; false or null becomes a business error carrying the
            // server's message and code.
            if (wrapper.success == true) {
                days = wrapper.data
                Resource.Success(wrapper)
            } else {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(resource)
        // Loading off follows the result in both outcomes.
        emit(Resource.Loading(false))
    }

    fun getDaysCount(): Int = days?.size ?: 0

    fun getDay(position: Int): String? = days?.getOrNull(position)?.day

    /**
     * day is a position in days, not a weekday number: 0 is the first day in the server's list.
     */
    fun getScheduleCountBy(day: Int): Int = days?.getOrNull(day)?.schedules?.size ?: 0

    fun getScheduleBy(day: Int, position: Int): Schedule? = days?.getOrNull(day)?.schedules?.getOrNull(position)

    /**
     * Resolves the schedule first, e.g. day 1, schedule 0 with three slots gives 3; any missing
     * link gives 0.
     */
    fun getSlotCountBy(day: Int, schedulePosition: Int): Int = getScheduleBy(day, schedulePosition)?.slots?.size ?: 0

    fun getSlotBy(selectedDayPosition: Int, schedulePosition: Int, slotPosition: Int): Slot? =
        getScheduleBy(selectedDayPosition, schedulePosition)?.slots?.getOrNull(slotPosition)
}
