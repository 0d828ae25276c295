/*
 * Lists the badges of a public profile, one data-bound row each. The count and every bound row
 * read profile.badges through the wrapper on each call, so positions 0 to size-1 index that same
 * list.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.BadgeListRowItemBinding

class BadgePublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<BadgePublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(BadgeListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // The !! throws NullPointerException if the wrapper, its profile or badges is null.
        return publicProfileData?.profile?.badges?.size!!
    }

    inner class ViewHolder(binding: BadgeListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as BadgeListRowItemBinding

            val badgePublicProfileData = publicProfileData?.profile?.badges?.get(position)
            binding.badge = badgePublicProfileData
            // Applies the new badge now rather than on the next frame, so a recycled row shows no
            // stale values.
            viewDataBinding?.executePendingBindings()

        }

    }

}
