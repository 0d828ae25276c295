/*
 * Lists the ePortfolio entries of a public profile, one data-bound row each. Count and bind both
 * read profile.ePortfolio through the wrapper on every call, so each bound position falls inside
 * that list.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.EportListRowItemBinding

class EPortPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<EPortPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // getInflater() must return non-null here, otherwise !! throws.
        return ViewHolder(EportListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // Throws NullPointerException when the wrapper, its profile or ePortfolio is null.
        return publicProfileData?.profile?.ePortfolio?.size!!
    }

    inner class ViewHolder(binding: EportListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as EportListRowItemBinding

            val eportPublicProfileData = publicProfileData?.profile?.ePortfolio?.get(position)
            binding.eport = eportPublicProfileData
            viewDataBinding?.executePendingBindings()

        }

    }

}
