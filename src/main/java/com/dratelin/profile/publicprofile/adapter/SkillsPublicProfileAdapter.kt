/*
 * Lists the skills of a public profile, one data-bound row each. Count and bind both read
 * profile.skills through the wrapper, so every bound position indexes that list.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.SkillsListRowItemBinding

class SkillsPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<SkillsPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to parent here, and !! throws if getInflater() returns null.
        return ViewHolder(SkillsListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // Throws NullPointerException if the wrapper, its profile or skills is null.
        return publicProfileData?.profile?.skills?.size!!
    }

    inner class ViewHolder(binding: SkillsListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as SkillsListRowItemBinding

            val skillPublicProfileData = publicProfileData?.profile?.skills?.get(position)
            binding.skills = skillPublicProfileData
            viewDataBinding?.executePendingBindings()

        }

    }

}
