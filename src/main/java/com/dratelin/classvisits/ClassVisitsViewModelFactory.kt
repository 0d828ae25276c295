/*
 * Creates the class visit view models and gives each one the same injected repository.
 */
package com.dratelin.classvisits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.classvisits.add.AddClassVisitViewModel
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository
import javax.inject.Inject

/**
 * Builds the class visits' view models on their repository.
 */
class ClassVisitsViewModelFactory @Inject constructor(
    private val classVisitsRepository: ClassVisitsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ClassVisitsViewModel::class.java -> ClassVisitsViewModel(classVisitsRepository)
        AddClassVisitViewModel::class.java -> AddClassVisitViewModel(classVisitsRepository)
        else -> throw IllegalArgumentException("There is no view model called $modelClass")
    } as T
}
