/*
 * Lists a chat group's members in a RecyclerView, reading both the row count and each row's user
 * from ChatGroupInfoViewModel. When a delete button is tapped, a confirmation dialog opens.
 * Confirming calls the view model's deleteUser with that row's position and then redraws the whole
 * list.
 */
package com.dratelin.chat.groupinfo

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.dratelin.chat.R
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class ChatGroupInfoAdapter(
    private val viewModel: ChatGroupInfoViewModel
) : BaseAdapter<ChatGroupInfoAdapter.ViewHolder>(){

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = getInflater()
        // The non-null assertion means creating a holder throws if the base adapter has no
        // inflater yet.
        val binding = RowThreadGroupInfoUserBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.userCount
    }

    /**
     * The position passed in is the one captured when the row was bound, so it must still match
     * the view model's user index when the dialog is confirmed.
     */
    fun showDeleteUser(position: Int) {
        AlertDialog.Builder(context)
            .setTitle(context?.resources?.getString(R.string.title_message_to_delete_user))
            .setMessage(context?.resources?.getString((R.string.body_message_to_delete_user)))

            .setPositiveButton(android.R.string.yes) { dialog, which ->
                viewModel.deleteUser(position)
                // A full refresh rebinds every row, so each delete listener captures its new index
                // after the removal shifts later users up.
                notifyDataSetChanged()
            }
            .show()
    }

    inner class ViewHolder(binding: RowThreadGroupInfoUserBinding) : BaseBindingViewHolder(binding) {
        private val deleteImageButton: ImageButton? = itemView.findViewById<ImageButton>(
            R.id.text_view_row_thread_group_info_delete
        )

        override fun bind(position: Int) {
            (viewDataBinding as RowThreadGroupInfoUserBinding).threadGroupInfoUser = viewModel.getUser(position)
            viewDataBinding?.executePendingBindings()

            // Only the group creator may remove members
            if (viewModel.isCreator == false)
            {
                // INVISIBLE hides the button but keeps its layout space, so rows stay aligned for
                // non-creators.
                deleteImageButton?.visibility = View.INVISIBLE
            }
            // The listener is still attached while the button is hidden, but an invisible view
            // receives no taps.
            deleteImageButton?.setOnClickListener { showDeleteUser(position) }
        }
    }

}
