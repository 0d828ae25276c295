/*
 * Binds rows of the driver's student list. The adapter keeps no list of its own; the count and
 * each row's student are read from the view model at bind time, so list changes must go through
 * the view model's child list. Clicks on a row's arrived button are routed to the base adapter's
 * onItemClicked.
 */
package com.dratelin.callchildren.driver

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.RowCallStudentListBinding
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.google.android.material.button.MaterialButton

class DriverCallStudentListAdapter(
        private val viewModel: DriverCallStudentViewModel
) : BaseCallStudentListAdapter<DriverCallStudentListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): DriverCallStudentListAdapter.ViewHolder {
        val binding = RowCallStudentListBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getChildListCount()
    }

    inner class ViewHolder(
            binding: RowCallStudentListBinding
    ) : BaseBindingViewHolder(binding) {
        /**
         * Nullable, so a row layout without this button simply gets no click handler.
         */
        private val arrivedButton: MaterialButton? =
                itemView.findViewById(R.id.fragment_call_student_arrived_button)

        override fun bind(position: Int) {
            // Set on every bind, replacing the listener a recycled holder had for its previous
            // position.
            arrivedButton?.setOnClickListener { v ->
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(v, this)
                }
            }

            (viewDataBinding as RowCallStudentListBinding).student = viewModel.getChild(position)
            // Applies the new student immediately so a recycled row does not briefly show the
            // previous one.
            viewDataBinding?.executePendingBindings()
        }
    }

}
