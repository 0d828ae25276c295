/*
 * Shows a paged list whose item count and per-row data both come from DigitalLibraryViewModel
 * rather than from a list held by the adapter. Each row is inflated with data binding. Its like,
 * rate and open-in-browser views pass the clicked view and the holder to onItemClicked.
 */
package com.dratelin.digitallibrary

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.utils.android.getBackgroundColorBasedOn
import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBinding

class DigitalLibraryAdapter(
    private val viewModel: DigitalLibraryViewModel
) : BasePagingAdapter<DigitalLibraryAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The `!!` throws if
        // the base adapter's inflater has not been set yet.
        val binding = RowDigitalLibraryBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Read from the view model on every call, so the list length follows its current data.
     */
    override fun getItemsCount() = viewModel.librariesCount

    inner class ViewHolder(binding: RowDigitalLibraryBinding) : BaseBindingViewHolder(binding) {

        /**
         * findViewById returns null if the layout lacks this id, and the safe calls in bind then
         * skip wiring that view.
         */
        private val linearLayoutLike = itemView.findViewById<View>(R.id.linear_layout_row_digital_library_like)
        private val linearLayoutRate = itemView.findViewById<View>(R.id.linear_layout_row_digital_library_rate)
        private val buttonOpenInBrowser = itemView.findViewById<Button>(R.id.button_row_digital_library_open_in_browser)

        override fun bind(position: Int) {
            linearLayoutLike?.setOnClickListener {
                // NO_POSITION means the holder is being removed or its position is not yet laid
                // out, so the click is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }
            linearLayoutRate?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }
            buttonOpenInBrowser?.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                onItemClicked(it, this)
            }

            val binding = viewDataBinding as RowDigitalLibraryBinding
            binding.library = viewModel.getLibrary(position)
            // The colour depends only on position, so a recycled holder takes the colour of its
            // new position.
            binding.library?.backgroundColor = getBackgroundColorBasedOn(position)
            // Applies the binding immediately so a recycled row is not drawn with the previous
            // item's data.
            viewDataBinding?.executePendingBindings()
        }
    }
}
