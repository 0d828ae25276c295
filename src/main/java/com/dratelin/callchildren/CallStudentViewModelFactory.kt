package com.dratelin.callchildren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetViewModel
import com.dratelin.callchildren.driver.DriverCallStudentViewModel
import com.dratelin.callchildren.guardian.GuardianCallStudentViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.callchild.CallChildRepository
import javax.inject.Inject

/**
 * Creates the view models used by the call student screens.
 *
 * @param callChildRepository repository passed to the created view models.
 * @param prefs preferences passed to the guardian and driver view models.
 */
class CallStudentViewModelFactory @Inject constructor(
    private val callChildRepository: CallChildRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Matches the exact requested class, so a subclass or any other view model falls through
        // to the exception.
        val model = when (modelClass) {
            GuardianCallStudentViewModel::class.java -> GuardianCallStudentViewModel(callChildRepository, prefs)
            DriverCallStudentViewModel::class.java -> DriverCallStudentViewModel(callChildRepository, prefs)
            CallStudentBottomSheetViewModel::class.java -> CallStudentBottomSheetViewModel(callChildRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }

        // The cast is unchecked but holds, because each branch builds an instance of the class it
        // matched.
        return model as T
    }
}
