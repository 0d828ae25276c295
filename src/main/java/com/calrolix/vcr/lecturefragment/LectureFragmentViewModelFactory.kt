/*
 * Builds LectureFragmentViewModel for ViewModelProvider from the two injected repositories and the
 * navigation args.
 */
package com.calrolix.vcr.lecturefragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository

import javax.inject.Inject

class LectureFragmentViewModelFactory @Inject constructor(
    private val vcrRepository: VcrRepository,
    private val lecturesRepository: LecturesRepository,
    private val lectureFragmentArgs: LectureFragmentArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so the result is always a new LectureFragmentViewModel.
        return LectureFragmentViewModel(vcrRepository, lecturesRepository, lectureFragmentArgs) as T
    }
}
