/*
 * Builds TeacherListViewModel from the injected repository and fragment args. create ignores
 * modelClass and always returns that type cast to T, so it should only be asked for
 * TeacherListViewModel.
 */
package com.calrolix.vcr.teacherlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.vcr.VcrRepository

import javax.inject.Inject

class TeacherViewModelFactory @Inject constructor(
    private val vcrRepository: VcrRepository,
    private val args: TeacherListFragmentArgs
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TeacherListViewModel(
            vcrRepository = vcrRepository,
            args = args
        ) as T
    }
}
