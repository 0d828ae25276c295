/*
 * Shows schools in a paged RecyclerView list, taking the count and each row's data from
 * SubSchoolsViewModel. The base adapter asks for holders through getViewHolder and for the size
 * through getItemsCount. Each holder fills a data-bound row with the school and the selected
 * school id. The row's sub-schools button passes its click to the base adapter's
 * onItemClickListener.
 */
package com.dratelin.schools.sub

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.schools.R
import com.dratelin.schools.databinding.RowSchoolBinding

class SubSchoolsAdapter(private val viewModel: SubSchoolsViewModel)
    : BasePagingAdapter<SubSchoolsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from the base adapter and must already be set when holders are
        // created, or the !! throws.
        val binding = RowSchoolBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSchoolCount()
    }

    inner class ViewHolder(binding: RowSchoolBinding)
        : BaseBindingViewHolder(binding) {
        private val buttonSubSchools: Button? = itemView.findViewById(R.id.button_row_school_sub_schools)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSchoolBinding
            binding.switchSchoolsItem = viewModel.getSchool(position)
            binding.selectedSchoolId = viewModel.getSelectedSchoolId()
            // Forces the binding to apply now, so a recycled row does not briefly show the
            // previous school.
            viewDataBinding?.executePendingBindings()

            buttonSubSchools?.setOnClickListener { view ->
                val clickedPosition = adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(view, clickedPosition)
                }
            }
        }
    }
}
