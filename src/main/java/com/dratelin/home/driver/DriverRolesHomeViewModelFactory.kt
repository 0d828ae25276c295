/*
 * Builds the driver home view model from injected dependencies whatever class is asked for. The
 * cast is unchecked, so it suits only DriverRolesHomeViewModel, the class the module requests.
 */
package com.dratelin.home.driver

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class DriverRolesHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DriverRolesHomeViewModel(application, userRepository, prefs) as T
    }
}
