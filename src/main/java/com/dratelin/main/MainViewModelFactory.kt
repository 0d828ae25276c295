/*
 * Builds MainViewModel from the injected repositories and preferences for a ViewModelProvider, as
 * MainActivityModule asks it to.
 */
package com.dratelin.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.authentication.AuthenticationRepository
import com.dratelin.data.repositories.notification.NotificationRepository
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class MainViewModelFactory @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val prefs: Prefs,
    private val notificationRepository: NotificationRepository,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {

    /**
     * Whatever class is asked for, a MainViewModel is built and cast unchecked to T. This factory
     * therefore fits only requests for MainViewModel; a request for another class gets an object
     * of the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(
        userRepository, authenticationRepository, prefs, notificationRepository, settingsRepository
    ) as T
}
