package com.dratelin.utils.views.fragments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.utils.databinding.RowListBinding

class ListAdapter constructor(
        private val listViewModel: ListViewModel

) : BaseAdapter<ListAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated without attaching to the parent; the RecyclerView attaches them
        // itself.
        return ViewHolder(RowListBinding.inflate(inflater!!, parent, false))
    }

    override fun getItemsCount(): Int {
        return listViewModel.getItemsCount()
    }

    /**
     * to bind the data of each item to the row_list layout
     */
    inner class ViewHolder constructor(binding: RowListBinding) : BaseBindingViewHolder(binding) {

        /**
         * The listener is set once per holder rather than in bind, and reads adapterPosition at
         * click time, so a recycled holder acts on the row it currently shows.
         */
        init {
            setItemViewClickListener()
        }

        private fun setItemViewClickListener() {
            itemView.setOnClickListener {
                /* if the position is not -1, then it is valid and I can perform all the operations
                 if the position is -1 then it is not valid and I can't perform any operations */
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listViewModel.toggleClickedSelectable(adapterPosition)
                    // One click can flip two rows (the old choice and the new one), so every row
                    // is redrawn.
                    notifyDataSetChanged()
                }
            }
        }

        override fun bind(position: Int) {
            (viewDataBinding as RowListBinding).selectable = (listViewModel.getSelectable(position))
            // Applies the binding now, so a recycled row does not show the previous item's state
            // for a frame.
            viewDataBinding?.executePendingBindings()
        }
    }
}
