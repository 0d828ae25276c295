/*
 * Builds SubSchoolsViewModel for a ViewModelProvider from the school list, repository and prefs
 * the injector passes to the constructor. The provider calls create with the requested class and
 * keeps the instance it gets back.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import javax.inject.Inject

class SubSchoolsViewModelFactory @Inject constructor(
    private val schools: @JvmSuppressWildcards List<School>,
    private val switchSchoolsRepository: SwitchSchoolsRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class is served; any other class reaches the throw.
        if (modelClass == SubSchoolsViewModel::class.java) {
            return SubSchoolsViewModel(schools, switchSchoolsRepository, prefs) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
