/*
 * Driver screen built on BaseCallStudentFragment: it hands the base class the injected view model,
 * an adapter reading from that same view model, and a way to open the call bottom sheet for a
 * chosen student.
 */
package com.dratelin.callchildren.driver

import com.dratelin.callchildren.base.BaseCallStudentFragment
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.data.models.callchildren.BaseStudent
import javax.inject.Inject

class DriverCallStudentFragment : BaseCallStudentFragment() {

    @Inject
    lateinit var viewModel: DriverCallStudentViewModel

    override fun getViewModel(): BaseCallStudentViewModel = viewModel

    override fun getAdapter(): BaseCallStudentListAdapter<*> {
        // Sharing the fragment's view model means the rows and count reflect whatever child list
        // it currently holds.
        return DriverCallStudentListAdapter(viewModel)
    }

    override fun showCallingDialog(
        baseStudent: BaseStudent,
        dismissListener: ((requestId: Boolean) -> Unit)?,
        listener: ((requestId: String?, student: BaseStudent) -> Unit)?
    ) {
        // Both callbacks are forwarded unchanged, so the base fragment decides how dismissal and a
        // returned request id are handled.
        CallStudentBottomSheetFragment.show(
                this, DriverCallStudentFragmentDirections.actionCallStudent(baseStudent),
                dismissListener = dismissListener, listener = listener
        )
    }
}
