/*
 * Lists the work experience entries of a public profile, one data-bound row each. Count and bind
 * both read profile.workExperience through the wrapper on each call.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.WorkListRowItemBinding

class WorkExpPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<WorkExpPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(WorkListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // The !! throws NullPointerException if the wrapper, its profile or workExperience is
        // null, so all three must be set before the list asks for its count.
        return publicProfileData?.profile?.workExperience?.size!!
    }

    inner class ViewHolder(binding: WorkListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as WorkListRowItemBinding

            val workExpPublicProfileData = publicProfileData?.profile?.workExperience?.get(position)
            binding.workexp = workExpPublicProfileData
            // Applies the new workexp value now instead of on the next frame.
            viewDataBinding?.executePendingBindings()

        }

    }

}
