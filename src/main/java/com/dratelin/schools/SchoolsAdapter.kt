package com.dratelin.schools

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.schools.databinding.RowSchoolBinding

/**
 * The schools adapter which is used to display schools list.
 *
 * @param viewModel   the view model of schools screen.
 *
 * @constructor Creates new instance from [SchoolsAdapter]
 */
internal class SchoolsAdapter(
    private val viewModel: SchoolsViewModel
) : BasePagingAdapter<SchoolsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SchoolsAdapter.ViewHolder {
        val binding = RowSchoolBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSchoolsCount()
    }

    /**
     * The view holder of the schools list.
     *
     * @param binding the view data binding.
     */
    inner class ViewHolder(binding: RowSchoolBinding) : BaseBindingViewHolder(binding) {

        /**
         * Stays null if the layout lacks the button, and then no click listener is attached.
         */
        private val buttonSubSchools: Button? =
            itemView.findViewById(R.id.button_row_school_sub_schools)

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowSchoolBinding
            binding.switchSchoolsItem = viewModel.getSchool(position)
            // Every row gets the selected id to mark the current school, but keeps the old one
            // until rebound.
            binding.selectedSchoolId = viewModel.getSelectedSchoolId()
            viewDataBinding?.executePendingBindings()
            buttonSubSchools?.setOnClickListener {
                // Read at click time, not bind time, since items can move after binding; clicks on
                // a row being removed or not yet laid out get NO_POSITION and are dropped.
                val index = adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(it, index)
                }
            }
        }
    }
}
