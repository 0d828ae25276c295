/*
 * Supplies ViewModelProvider with a ScheduleViewModel built on the injected ScheduleRepository.
 */
package com.dratelin.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.schedule.ScheduleRepository
import javax.inject.Inject

/**
 * Builds the [ScheduleViewModel] on the schedule repository.
 */
class ScheduleViewModelFactory @Inject constructor(
    private val scheduleRepository: ScheduleRepository
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not checked: each call builds a new ScheduleViewModel on the
     * same repository and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ScheduleViewModel(scheduleRepository) as T
}
