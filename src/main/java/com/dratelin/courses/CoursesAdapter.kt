/*
 * Row adapter for the course list that reads its count and rows from the shared CoursesViewModel
 * at bind time and keeps no copy of its own. Each row shows its course through data binding. The
 * actions button is visible only for teachers, and its click goes through the base adapter's item
 * click handling.
 */
package com.dratelin.courses

import android.view.View
import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.courses.databinding.RowCoursesBinding

class CoursesAdapter(
    private val viewModel: CoursesViewModel
) : BaseAdapter<CoursesAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowCoursesBinding.inflate(inflater!!, parent, false))

    /**
     * Read live from the view model, so the count follows whatever the last successful load
     * stored.
     */
    override fun getItemsCount(): Int = viewModel.getCoursesCount()

    inner class ViewHolder(binding: RowCoursesBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowCoursesBinding
            binding.imageViewRowCoursesMore.visibility = if (viewModel.isTeacher()) View.VISIBLE else View.GONE
            // Passes the clicked view itself, so the listener can tell this button from a row tap
            // by its id.
            binding.imageViewRowCoursesMore.setOnClickListener { onItemClicked(it, this) }
            binding.course = viewModel.getCourse(position)
            // Applies the new course at once instead of on the next frame, so a reused row does
            // not briefly show the previous course's title.
            viewDataBinding?.executePendingBindings()
        }
    }
}
