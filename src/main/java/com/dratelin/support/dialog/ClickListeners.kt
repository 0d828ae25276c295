package com.dratelin.support.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on an attachment's row: opens the saved file, or downloads it when it is not saved yet.
 */
open class LinearLayoutClickListener(private val holder: DialogListAdapter.ViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            holder.openFileIfExistOrStartDownload(position)
        }
    }
}

/**
 * A tap on an attachment's download button does what a tap on its row does.
 */
class ButtonClickListener(holder: DialogListAdapter.ViewHolder) : LinearLayoutClickListener(holder)
