/*
 * Shows teacher rows whose data stays in TeacherListViewModel, which supplies both the row count
 * and each row's teacher by position. A row click toggles that position's selectable state in the
 * view model and then rebinds every row.
 */
package com.calrolix.vcr.teacherlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.vcr.databinding.RowListTeacherBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter

class TeacherListAdapter(
    private val teacherListViewModel: TeacherListViewModel
) : BasePagingAdapter<TeacherListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowListTeacherBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return teacherListViewModel.getItemsCount()
    }

    inner class ViewHolder(binding: RowListTeacherBinding) : BaseBindingViewHolder(binding) {

        init {
            setItemViewClickListener()
        }

        private fun setItemViewClickListener() {
            itemView.setOnClickListener {
                val adapterPosition = adapterPosition
                // A click can arrive while the row has no adapter position, for example during
                // removal; passing NO_POSITION (-1) on would be an invalid index.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                teacherListViewModel.toggleClickedSelectable(adapterPosition)
                notifyDataSetChanged()
            }
        }

        override fun bind(position: Int) {
            // executePendingBindings applies the new teacher right away, so a recycled row does
            // not keep showing the previous one.
            val currentViewDataBinding = viewDataBinding as RowListTeacherBinding
            currentViewDataBinding.selectable = teacherListViewModel.getTeacher(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
