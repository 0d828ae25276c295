/*
 * Builds TeacherHomeViewModel for ViewModelProvider from the application and three repositories
 * that injection passes to the constructor. create does not look at modelClass and always returns
 * a TeacherHomeViewModel cast to T, so this factory serves only requests for that one view model
 * type.
 */
package com.dratelin.home.teacher

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

class TeacherHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TeacherHomeViewModel(
            application,
            userRepository,
            homeRepository,
            vcrRepository
        ) as T
    }
}
