package com.dratelin.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter in which one row is selected: a click selects the clicked row before the item click
 * listener is called.
 */
abstract class BaseSingleSelectionAdapter<VH : BaseBindingViewHolder> : BaseAdapter<VH>() {

    /**
     * The position of the selected row.
     */
    open var selectedPosition: Int = 0

    override fun onItemClicked(view: View, holder: VH) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(position)
        }
        super.onItemClicked(view, holder)
    }
}
