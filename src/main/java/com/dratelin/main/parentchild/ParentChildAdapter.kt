package com.dratelin.main.parentchild

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import androidx.databinding.DataBindingUtil
import com.dratelin.main.R
import com.dratelin.main.databinding.RowParentChildListBinding
import com.dratelin.main.databinding.RowParentChildListBindingImpl

/**
 * The rows of a guardian's children. The rows are bound without DataBindingUtil, which finds no
 * mapper for this module's layouts until every module its mapper lists is built.
 */
class ParentChildAdapter(private val viewModel: ParentChildViewModel) : BaseAdapter<ParentChildAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RowParentChildListBindingImpl(
                DataBindingUtil.getDefaultComponent(),
                inflater!!.inflate(R.layout.row_parent_child_list, parent, false)
            )
        )

    override fun getItemsCount() = viewModel.children.size

    inner class ViewHolder(private val binding: RowParentChildListBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            binding.child = viewModel.children[position]
            binding.executePendingBindings()
        }
    }
}
