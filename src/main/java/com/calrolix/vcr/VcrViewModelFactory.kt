/*
 * Builds the virtual classroom view models from injected repositories, choosing the constructor by
 * the exact requested class. Only the student model receives the preferences; the others get just
 * the classroom repository.
 */
package com.calrolix.vcr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrolix.vcr.admin.VcrAdminViewModel
import com.calrolix.vcr.confirmvcr.VCRConfirmViewModel
import com.calrolix.vcr.student.VcrStudentViewModel
import com.calrolix.vcr.teacher.VcrTeacherViewModel
import com.calrolix.vcr.vendorbottomsheet.VendorBottomSheetViewModel
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.lectures.LecturesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import javax.inject.Inject

class VcrViewModelFactory @Inject constructor(
        private val vcrRepository: VcrRepository,
        private val lecturesRepository: LecturesRepository,
        private val prefs: Prefs
): ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = when(modelClass){
            VcrStudentViewModel::class.java -> VcrStudentViewModel(vcrRepository,prefs)
            VcrTeacherViewModel::class.java -> VcrTeacherViewModel(vcrRepository)
            VcrAdminViewModel::class.java -> VcrAdminViewModel(vcrRepository)
            VCRConfirmViewModel::class.java -> VCRConfirmViewModel(vcrRepository)
            VendorBottomSheetViewModel::class.java -> VendorBottomSheetViewModel(vcrRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        }
        // Unchecked cast; it holds because each branch builds an instance of the class it matched.
        return viewModel as T
    }
}
