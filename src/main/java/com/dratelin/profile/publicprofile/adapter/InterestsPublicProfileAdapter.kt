/*
 * Lists the interests of a public profile, one data-bound row each. The row count and each bound
 * row come from the same profile.interests list, read through the wrapper.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.InterestsListRowItemBinding

class InterestsPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<InterestsPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(InterestsListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // The !! turns a null wrapper, profile or interests list into a NullPointerException.
        return publicProfileData?.profile?.interests?.size!!
    }

    inner class ViewHolder(binding: InterestsListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as InterestsListRowItemBinding

            // position stays below the size returned by getItemsCount, so get stays in range as
            // long as the list is unchanged.
            val interestsPublicProfileData = publicProfileData?.profile?.interests?.get(position)
            binding.interests = interestsPublicProfileData
            viewDataBinding?.executePendingBindings()

        }

    }

}
