/*
 * Takes both the row count and each row from the view model and holds no list of its own, so each
 * adapter instance shows whatever the view model holds when rows are bound.
 */
package com.dratelin.home.admin

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowAllSchoolActiveUserBinding

/**
 * The most active users of all schools, read from the view model; the school shows for a school
 * group.
 */
class AdminHomeAllSchoolsActiveUsersAdapter(private val viewModel: AdminHomeViewModel) :
    BaseAdapter<AdminHomeAllSchoolsActiveUsersAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAllSchoolActiveUserBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount() = viewModel.getAllSchoolsActiveUsersCount()

    inner class ViewHolder(binding: RowAllSchoolActiveUserBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            getBinding<RowAllSchoolActiveUserBinding>()?.apply {
                // The global-school flag is read again for every row it binds.
                topScoresSchoolGroup = viewModel.getAllSchoolActiveUser(position)
                isGlobalSchool = viewModel.isGlobalSchool()
                executePendingBindings()
            }
        }
    }
}
