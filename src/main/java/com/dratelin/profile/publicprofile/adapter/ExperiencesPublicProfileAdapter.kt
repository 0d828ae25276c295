/*
 * Lists the experiences of a public profile, one row per entry: the row count and each bound row
 * read the same wrapper passed in at construction, so rows show that wrapper's experiences list as
 * it is when they bind.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.ExperiencesListRowItemBinding

class ExperiencesPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<ExperiencesPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ExperiencesListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return publicProfileData?.profile?.experiences?.size!!
    }

    inner class ViewHolder(binding: ExperiencesListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as ExperiencesListRowItemBinding
            // The row's position indexes straight into the same list the count came from.
            binding.experiences = publicProfileData?.profile?.experiences?.get(position)
            // Applies the new value to the row's views now rather than on the next frame, so a
            // recycled row does not briefly show the previous entry.
            viewDataBinding?.executePendingBindings()
        }
    }
}
