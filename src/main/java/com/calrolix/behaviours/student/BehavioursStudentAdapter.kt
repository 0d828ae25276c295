/*
 * Fills each behaviour row by position from the view model and hides the more button on every row.
 * The item count is read from the view model, so it follows whatever list that model currently
 * holds.
 */
package com.calrolix.behaviours.student

import android.view.View
import android.view.ViewGroup
import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.R
import com.calrolix.behaviours.databinding.RowBehavioursBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * A student's behaviours: the rows without the student's name and without the teacher's more
 * button.
 */
class BehavioursStudentAdapter(
    private val viewModel: BehavioursViewModel
) : BehavioursAdapter<BehavioursStudentAdapter.ViewHolder>() {

    /**
     * inflater is non-null asserted, so the base adapter must have set it before the first holder
     * is created. Otherwise this throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowBehavioursBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getBehavioursCount()

    inner class ViewHolder(binding: RowBehavioursBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            // Hidden on every bind, so each row it binds ends with the button hidden whatever
            // state the recycled row had.
            itemView.findViewById<View>(R.id.relative_layout_row_behaviors_more).visibility = View.GONE
            (viewDataBinding as RowBehavioursBinding).behavioursItem = viewModel.getBehaviour(position)
            // Runs the rebind now, so the texts are in place before the row is measured. If
            // getBehaviour returns null, the texts are emptied.
            viewDataBinding?.executePendingBindings()
        }
    }
}
