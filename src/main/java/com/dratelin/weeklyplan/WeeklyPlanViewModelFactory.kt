/*
 * Supplies WeeklyPlanViewModel instances to a ViewModelProvider, each sharing the one injected
 * repository; create never reads modelClass, so its unchecked cast holds only when that class is
 * requested.
 */
package com.dratelin.weeklyplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository
import javax.inject.Inject

/**
 * Builds the [WeeklyPlanViewModel] on the weekly plan repository.
 */
class WeeklyPlanViewModelFactory @Inject constructor(
    private val weeklyPlanRepository: WeeklyPlanRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = WeeklyPlanViewModel(weeklyPlanRepository) as T
}
