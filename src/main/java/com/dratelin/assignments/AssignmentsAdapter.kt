/*
 * Feeds assignment rows to a RecyclerView, with the item count and each row's data read from
 * AssignmentsViewModel by position. Each holder inflates a row binding and sends clicks on its two
 * buttons and its menu icon to the base adapter's onItemClicked. On bind, it sets the assignment
 * and the current role on the binding and applies them at once.
 */
package com.dratelin.assignments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dratelin.assignments.databinding.RowAssignmentsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class AssignmentsAdapter(
        private val viewModel: AssignmentsViewModel
) : BasePagingAdapter<AssignmentsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): AssignmentsAdapter.ViewHolder {
        // The !! throws a NullPointerException if the base class has no inflater to give at this
        // point.
        val inflater = getInflater()!!
        val binding = RowAssignmentsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The count is read live from the view model, so it must agree with the positions
        // getAssignment accepts.
        return viewModel.assignmentsCount
    }

    inner class ViewHolder(binding: RowAssignmentsBinding) : BaseBindingViewHolder(binding) {
        private var viewAssignment: MaterialButton? = itemView.findViewById(R.id.button_row_assignment_second_action)
        private var startAssignment: MaterialButton? = itemView.findViewById(R.id.button_row_assignment_action)
        private var imageViewDetailsMenu:ImageView? = itemView.findViewById(R.id.image_view_row_assignment_details_menu)

        /**
         * setOnClickListener replaces the earlier listener, so recycled holders never stack
         * listeners. The NO_POSITION check drops clicks on a row that is being removed or not yet
         * laid out.
         */
        override fun bind(position: Int) {
            viewAssignment?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@AssignmentsAdapter.onItemClicked(it, this)
                }
            }
            startAssignment?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@AssignmentsAdapter.onItemClicked(it, this)
                }
            }
            imageViewDetailsMenu?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    this@AssignmentsAdapter.onItemClicked(it, this)
                }
            }

            val binding = viewDataBinding as RowAssignmentsBinding
            binding.assignmentsItem = viewModel.getAssignment(position)
            binding.currentRole = viewModel.getCurrentRole()
            // Applying bindings now, not on the next frame, keeps a recycled row from briefly
            // showing its previous assignment.
            viewDataBinding?.executePendingBindings()
        }
    }
}
