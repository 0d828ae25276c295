/*
 * Builds SwitchSemesterViewModel with the injected repository and prefs whenever ViewModelProvider
 * has no instance of it yet.
 */
package com.dratelin.switchsemester

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository
import javax.inject.Inject

class SwitchSemesterViewModelFactory @Inject constructor(
    private val switchSemesterRepository: SwitchSemesterRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only this exact class is accepted; any other request throws IllegalAccessException with
        // the class in its message.
        if (modelClass == SwitchSemesterViewModel::class.java) {
            return SwitchSemesterViewModel(switchSemesterRepository, prefs) as T
        }
        throw IllegalAccessException("There is no view model called $modelClass")
    }
}
