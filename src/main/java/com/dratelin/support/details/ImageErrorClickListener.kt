package com.dratelin.support.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on a reply's error icon: hands the row to the adapter's item click listener, where the
 * screen sends the failed reply again.
 */
class ImageErrorClickListener(private val holder: SupportDetailsCommentsAdapter.ViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        val adapter = holder.bindingAdapter as? SupportDetailsCommentsAdapter
        if (position != RecyclerView.NO_POSITION) {
            adapter?.onItemClickListener?.invoke(view, position)
        }
    }
}
