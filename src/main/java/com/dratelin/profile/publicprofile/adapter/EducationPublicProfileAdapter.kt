/*
 * Lists the education entries of a public profile, one data-bound row each, with the row's edit
 * icon hidden. Count and bind both read profile.educations through the wrapper on every call.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.R
import com.dratelin.profile.databinding.EducationListRowItemBinding

class EducationPublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<EducationPublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EducationListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // Throws NullPointerException if the wrapper, its profile or educations is null.
        return publicProfileData?.profile?.educations?.size!!
    }

    inner class ViewHolder(binding: EducationListRowItemBinding) : BaseBindingViewHolder(binding) {

        /**
         * Looked up once per holder; it is null if the row layout has no view with that id, which
         * the ?. in bind tolerates.
         */
        private val editImageView = itemView.findViewById<ImageView>(R.id.profile_skill_edit)

        override fun bind(position: Int) {
            // Set on every bind, so a recycled row never shows the icon.
            editImageView?.isVisible = false

            val binding = viewDataBinding as EducationListRowItemBinding

            val educationPublicProfileData = publicProfileData?.profile?.educations?.get(position)
            binding.education = educationPublicProfileData
            viewDataBinding?.executePendingBindings()

        }

    }

}
