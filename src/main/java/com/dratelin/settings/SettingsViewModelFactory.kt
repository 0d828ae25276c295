/*
 * Creates SettingsViewModel for a ViewModelProvider from the injected repository and prefs; asking
 * for any other class throws IllegalAccessException.
 */
package com.dratelin.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import javax.inject.Inject

class SettingsViewModelFactory @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds because this branch runs only when T is SettingsViewModel.
        if (modelClass == SettingsViewModel::class.java) {
            return SettingsViewModel(settingsRepository, prefs) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
