/*
 * RecyclerView adapter for the assignment rows of one type on the course-details screen. The type
 * string and row position select what the view model returns for both the row count and each row's
 * item. Each row has up to three clickable views, and every one reports its clicks to
 * onItemClicked from the base adapter, with the holder attached.
 */
package com.dratelin.courses.details.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.R
import com.dratelin.assignments.databinding.RowAssignmentsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.details.CourseDetailsViewModel
import com.google.android.material.button.MaterialButton

class AssignmentsAdapter(
        type: String,
        private val viewModel: CourseDetailsViewModel
) : CourseDetailsAdapter<AssignmentsAdapter.ViewHolder>(type) {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is asserted non-null, so the base adapter must have set it before any holder is
        // created, or this throws.
        val binding = RowAssignmentsBinding.inflate(this.inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count must agree with getAssignmentBy for the same type, or bind would request positions
     * the view model cannot serve.
     */
    override fun getItemsCount(): Int =
        viewModel.getAssignmentsCountBy(type)

    inner class ViewHolder(
            binding: RowAssignmentsBinding
    ) : BaseBindingViewHolder(binding) {

        // findViewById yields null when the inflated layout lacks an id, hence the nullable fields
        // and the safe calls in bind.
        private val viewAssignment: MaterialButton? = itemView.findViewById(R.id.button_row_assignment_second_action)
        private val startAssignment: MaterialButton? = itemView.findViewById(R.id.button_row_assignment_action)
        private val imageViewDetailsMenu: ImageView? = itemView.findViewById(R.id.image_view_row_assignment_details_menu)

        // Listeners are set again on every bind, replacing those from the holder's previous row,
        // so clicks always use the current holder.
        override fun bind(position: Int) {
            viewAssignment?.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or the data is
                // awaiting layout, and such clicks are dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }

            startAssignment?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }

            imageViewDetailsMenu?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }

            // The cast holds because getViewHolder only creates holders with a
            // RowAssignmentsBinding.
            val binding = viewDataBinding as RowAssignmentsBinding
            binding.assignmentsItem = viewModel.getAssignmentBy(type, position)
            binding.currentRole = viewModel.getCurrentRole()

            // This applies the new item right away instead of on the next frame, so a recycled row
            // never shows its previous assignment.
            viewDataBinding?.executePendingBindings()
        }
    }
}
