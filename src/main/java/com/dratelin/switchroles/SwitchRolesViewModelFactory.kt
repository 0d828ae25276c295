/*
 * Creates SwitchRolesViewModel for the fragment's ViewModelProvider, passing it the repository and
 * prefs that Dagger supplies through the @Inject constructor. create accepts only the exact
 * SwitchRolesViewModel class and throws for any other, which is what lets the unchecked cast hold.
 */
package com.dratelin.switchroles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import javax.inject.Inject

class SwitchRolesViewModelFactory @Inject constructor(
    private val switchRolesRepository: SwitchRolesRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == SwitchRolesViewModel::class.java) {
            return SwitchRolesViewModel(switchRolesRepository, prefs) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
