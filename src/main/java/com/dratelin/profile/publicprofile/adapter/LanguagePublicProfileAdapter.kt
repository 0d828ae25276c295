/*
 * Lists the languages of a public profile, one data-bound row each. Count and bind both read
 * profile.languages through the wrapper on each call rather than keeping a copy.
 */
package com.dratelin.profile.publicprofile.adapter

import android.view.ViewGroup

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.LanguagesListRowItemBinding

class LanguagePublicProfileAdapter(private val publicProfileData: PublicProfileWrapper?) :
    BaseAdapter<LanguagePublicProfileAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LanguagesListRowItemBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // Throws NullPointerException if the wrapper, its profile or languages is null.
        return publicProfileData?.profile?.languages?.size!!
    }

    inner class ViewHolder(binding: LanguagesListRowItemBinding) : BaseBindingViewHolder(binding) {
        override fun bind(position: Int) {
            val binding = viewDataBinding as LanguagesListRowItemBinding

            val languagePublicProfileData = publicProfileData?.profile?.languages?.get(position)
            binding.language = languagePublicProfileData
            // Forces the binding to apply at once, so the row is measured with the new language
            // values.
            viewDataBinding?.executePendingBindings()
        }

    }

}
