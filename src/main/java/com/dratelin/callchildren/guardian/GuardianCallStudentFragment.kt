/*
 * Supplies the guardian pieces that BaseCallStudentFragment asks for: the injected view model, a
 * list adapter built over that same view model, and a calling dialog. The dialog path wraps the
 * chosen student in a navigation action and hands it, with both callbacks, to
 * CallStudentBottomSheetFragment.
 */
package com.dratelin.callchildren.guardian

import com.dratelin.callchildren.base.BaseCallStudentFragment
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.callchildren.base.BaseCallStudentViewModel
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragment
import com.dratelin.data.models.callchildren.BaseStudent

import javax.inject.Inject

class GuardianCallStudentFragment : BaseCallStudentFragment() {

    @Inject
    lateinit var viewModel: GuardianCallStudentViewModel

    override fun getViewModel(): BaseCallStudentViewModel = viewModel

    /**
     * A new adapter is created on each call, and every such adapter reads from the one injected
     * view model.
     */
    override fun getAdapter(): BaseCallStudentListAdapter<*> {
        return GuardianCallStudentListAdapter(viewModel)
    }

    override fun showCallingDialog(
        baseStudent: BaseStudent,
        dismissListener: ((Boolean) -> Unit)?,
        listener: ((String?, BaseStudent) -> Unit)?
    ) {
        val student = GuardianCallStudentFragmentDirections
            .actionCallStudent(baseStudent)
        CallStudentBottomSheetFragment.show(this, student, dismissListener, listener)
    }
}
