/*
 * Shows each class visit from ClassVisitsViewModel as a row. The adapter reads the count and each
 * item from the view model when asked and keeps no copy of its own.
 */
package com.dratelin.classvisits

import android.view.ViewGroup
import com.dratelin.classvisits.databinding.RowClassVisitBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The class visits as rows.
 */
internal class ClassVisitsAdapter(private val viewModel: ClassVisitsViewModel) : BaseAdapter<ClassVisitsAdapter.ViewHolder>() {

    /**
     * inflater comes from the base adapter and must already be set when a holder is created, or
     * the !! throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowClassVisitBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getClassVisitsCount()

    inner class ViewHolder(binding: RowClassVisitBinding) : BaseBindingViewHolder(binding) {

        // The pending bindings are run at once, so a reused row shows its new visit before it is
        // drawn. A position past the list binds null, which clears the row's texts.
        override fun bind(position: Int) {
            (viewDataBinding as RowClassVisitBinding).classVisitItem = viewModel.getClassVisit(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
