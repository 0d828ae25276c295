/*
 * Shows the selectable items of ListBottomSheetViewModel in a RecyclerView. The view model
 * supplies the item count and each row's selectable. Tapping a row asks the view model to toggle
 * that position, and then every row is drawn again.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.utils.databinding.RowListBottomSheetBinding

class ListBottomSheetAdapter(
    private val listBottomSheetViewModel: ListBottomSheetViewModel,
) : BaseAdapter<ListBottomSheetAdapter.ViewHolder>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Throws if the base adapter's inflater is still null at this point.
        val binding =
            RowListBottomSheetBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return listBottomSheetViewModel.itemsCount
    }

    inner class ViewHolder(binding: RowListBottomSheetBinding) : BaseBindingViewHolder(binding) {

        init {
            setItemViewClickListener()
        }

        private fun setItemViewClickListener() {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION (-1) while a row is being removed or a layout is
                // pending, and ignoring the tap keeps -1 from reaching the view model.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                listBottomSheetViewModel.toggleClickedSelectable(position)
                // Redraws every row, so any other rows changed by the toggle also show their new
                // state.
                notifyDataSetChanged()
            }
        }

        override fun bind(position: Int) {
            val binding = viewDataBinding as RowListBottomSheetBinding
            binding.selectable = listBottomSheetViewModel.getSelectable(position)
            // Applies the new selectable at once rather than on the next frame, so a recycled row
            // does not briefly show its old state.
            viewDataBinding?.executePendingBindings()
        }
    }
}
