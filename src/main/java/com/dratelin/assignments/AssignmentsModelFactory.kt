/*
 * Builds AssignmentsViewModel from the injected repository and prefs.
 */
package com.dratelin.assignments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import javax.inject.Inject

class AssignmentsModelFactory @Inject constructor(
        private val assignmentsRepository: AssignmentsRepository,
        private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is asked for, an AssignmentsViewModel comes back; the unchecked cast
        // only fails where a caller uses it as another type.
        return AssignmentsViewModel(assignmentsRepository, prefs) as T
    }
}
