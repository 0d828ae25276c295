/*
 * Lets ViewModelProvider build the behaviours screens' view models, each given the one repository
 * that injection supplies to this factory.
 */
package com.calrolix.behaviours

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrolix.behaviours.add.AddBehaviourViewModel
import com.calrolix.behaviours.student.BehavioursStudentViewModel
import com.calrolix.behaviours.teacher.BehavioursTeacherViewModel
import com.dratelin.data.repositories.behaviours.BehavioursRepository
import javax.inject.Inject

/**
 * Injected by constructor, so one repository instance serves every view model this factory builds.
 */
class BehavioursViewModelFactory @Inject constructor(
    private val behavioursRepository: BehavioursRepository
) : ViewModelProvider.Factory {

    /**
     * Builds the view models that need only the repository; any other class throws
     * IllegalAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when (modelClass) {
            BehavioursTeacherViewModel::class.java -> BehavioursTeacherViewModel(behavioursRepository)
            BehavioursStudentViewModel::class.java -> BehavioursStudentViewModel(behavioursRepository)
            AddBehaviourViewModel::class.java -> AddBehaviourViewModel(behavioursRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
        // The unchecked cast holds because each branch builds an instance of the exact class it
        // matched, so T and the built type agree.
        return viewModel as T
    }
}
