/*
 * Lists every QuestionType except UNKNOWN in a bottom sheet. It adds one padded TextView per type
 * to a LinearLayout, in the order values() returns them, which is declaration order.
 */
package com.dratelin.teacher

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dratelin.assignments.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.models.assignments.QuestionType

/**
 * The types of question a teacher can add to an assignment, one row each.
 */
class QuestionTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.fragment_question_types_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<LinearLayout>(R.id.linear_layout_fragment_question_types_bottom_sheet)
        // The rows are built in code rather than inflated, and each gets 16.getDp() of padding on
        // every side.
        QuestionType.values().filter { it != QuestionType.UNKNOWN }.forEach { type ->
            container.addView(TextView(requireContext()).apply {
                setText(type.title)
                setPadding(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
            })
        }
    }
}
