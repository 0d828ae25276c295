/*
 * Builds SplashViewModel from the injected prefs and repository, ignoring the requested class and
 * casting to T, so it must only serve SplashViewModel requests.
 */
package com.dratelin.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class SplashViewModelFactory @Inject constructor(
        private val prefs: Prefs,
        private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SplashViewModel(prefs, settingsRepository) as T
    }
}
