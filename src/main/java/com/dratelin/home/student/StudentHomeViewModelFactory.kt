/*
 * Holds the injected repositories and prefs and passes them into each StudentHomeViewModel it
 * creates. ViewModelProvider calls create only when the owner's store has no instance of that
 * class. When the store already holds one, that view model is reused and nothing is built.
 */
package com.dratelin.home.student

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

class StudentHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val vcrRepository: VcrRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    /**
     * Always builds StudentHomeViewModel, the only class this factory is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return StudentHomeViewModel(application, userRepository, homeRepository, vcrRepository, prefs) as T
    }
}
