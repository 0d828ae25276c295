/*
 * Takes its count and each section from the view model as rows are bound and holds no list, so the
 * view model must already hold the sections.
 */
package com.dratelin.home.admin

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowSchoolActiveSectionBinding

/**
 * The school's most active sections, read from the view model.
 */
class AdminHomeSchoolActiveSectionsAdapter(private val viewModel: AdminHomeViewModel) :
    BaseAdapter<AdminHomeSchoolActiveSectionsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowSchoolActiveSectionBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount() = viewModel.getSchoolActiveSectionCount()

    inner class ViewHolder(binding: RowSchoolActiveSectionBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            getBinding<RowSchoolActiveSectionBinding>()?.activeSection = viewModel.getSchoolActiveSection(position)
            // Applies the section at once, so a recycled row does not briefly show the previous
            // one.
            viewDataBinding?.executePendingBindings()
        }
    }
}
