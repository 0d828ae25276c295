/*
 * Supplies ViewModelProvider with a new SchoolsViewModel built on the injected repository and
 * Prefs.
 */
package com.dratelin.schools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import javax.inject.Inject

class SchoolsViewModelFactory @Inject constructor(
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only SchoolsViewModel is built; any other class throws IllegalAccessException naming it.
        if (modelClass == SchoolsViewModel::class.java) {
            return SchoolsViewModel(switchSchoolsRepository, prefs) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
