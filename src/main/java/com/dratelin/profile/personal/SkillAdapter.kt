/*
 * Shows a fixed list of Skill rows, each inflated as SkillListRowItemBinding with its skill bound
 * at once; a row's edit button passes that row's skill to onEdit.
 */
package com.dratelin.profile.personal

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.profile.Skill
import com.dratelin.profile.R
import com.dratelin.profile.databinding.SkillListRowItemBinding

/**
 * The skills, languages or interests of the personal page; a row's edit button hands its item on.
 */
class SkillAdapter(private val skills: List<Skill>, private val onEdit: (Skill) -> Unit) :
    BaseAdapter<SkillAdapter.ViewHolder>() {

    /**
     * attachToRoot false, because the RecyclerView adds the row itself.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SkillListRowItemBinding.inflate(getInflater()!!, parent, false))

    override fun getItemsCount() = skills.size

    inner class ViewHolder(binding: SkillListRowItemBinding) : BaseBindingViewHolder(binding) {

        init {
            itemView.findViewById<android.view.View>(R.id.profile_skill_edit).setOnClickListener {
                // getOrNull ignores clicks when adapterPosition is -1, as it is for a holder with
                // no current position.
                skills.getOrNull(adapterPosition)?.let(onEdit)
            }
        }

        override fun bind(position: Int) {
            getBinding<SkillListRowItemBinding>()?.skill = skills[position]
            // Writes the texts now rather than on the next frame, so a recycled row never briefly
            // shows the previous skill.
            viewDataBinding?.executePendingBindings()
        }
    }
}
