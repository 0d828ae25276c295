/*
 * Chooses the view model by the exact class asked for, giving AcademicCalendarViewModel or
 * AddEventViewModel the same repository; any other class, including a subclass, throws
 * IllegalArgumentException.
 */
package com.dratelin.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.calendar.add.AddEventViewModel
import com.dratelin.data.repositories.calendar.AcademicCalendarRepository
import javax.inject.Inject

/**
 * Builds the academic calendar's view models on its repository.
 */
class AcademicCalendarViewModelFactory @Inject constructor(
    private val academicCalendarRepository: AcademicCalendarRepository
) : ViewModelProvider.Factory {

    /**
     * The result of the when is cast to T once, and the match on the class keeps that cast
     * correct.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        AcademicCalendarViewModel::class.java -> AcademicCalendarViewModel(academicCalendarRepository)
        AddEventViewModel::class.java -> AddEventViewModel(academicCalendarRepository)
        else -> throw IllegalArgumentException("There is no view model called $modelClass")
    } as T
}
