/*
 * Builds the admin dashboard view model from the injected application, repositories, preferences
 * and socket. Whatever class is asked for, create returns an AdminHomeViewModel cast to the asked
 * type.
 */
package com.dratelin.home.admin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.home.OnlineNowRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import com.dratelin.data.repositories.user.UserRepository
import io.socket.client.Socket
import javax.inject.Inject

/**
 * Builds the [AdminHomeViewModel] of the admin dashboard and of each of its cards.
 */
class AdminHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
    private val socket: Socket,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val onlineNowRepository: OnlineNowRepository
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model; ViewModelProvider calls this only when its store
        // holds none for the key.
        @Suppress("UNCHECKED_CAST")
        return AdminHomeViewModel(
            application,
            userRepository,
            homeRepository,
            prefs,
            socket,
            switchSchoolsRepository,
            onlineNowRepository
        ) as T
    }
}
