/*
 * Shows a message in a bottom sheet with an OK button that dismisses it. show() puts the message
 * in the arguments bundle, so a sheet that the system rebuilds still has it. onViewCreated finds
 * the views, fills in the text and then attaches the listener.
 */
package com.dratelin.assignments.solve.response

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dratelin.assignments.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment

/**
 * The bottomSheet to show the message passed in its arguments.
 */

class AnswerResponseBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun show(supportFragmentManager: FragmentManager, message: String?) {
            AnswerResponseBottomSheetFragment()
                .apply {
                    // A null message is stored as-is. getString then returns null, and the
                    // TextView shows empty text.
                    arguments = bundleOf("message" to message)
                }
                .show(supportFragmentManager, "")
        }
    }

    override val layoutId: Int = R.layout.bottom_sheet_answer_response
    private var textViewMessage: TextView? = null
    private var buttonOk: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // Must run after findViews. Otherwise textViewMessage is still null and the safe call
        // skips setting the text.
        initMessage()
        initListeners()
    }

    private fun findViews() {
        textViewMessage = view?.findViewById(R.id.text_view_bottom_sheet_answer_response_message)
        buttonOk = view?.findViewById(R.id.button_bottom_sheet_answer_response_submit)
    }

    private fun initMessage() {
        textViewMessage?.text = arguments?.getString("message")
    }

    private fun initListeners() {
        buttonOk?.setOnClickListener {
            dismiss()
        }
    }

    override fun enableDependencyInjection(): Boolean {
        return false
    }
}
