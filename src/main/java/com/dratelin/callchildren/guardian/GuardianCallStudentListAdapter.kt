/*
 * Binds RecyclerView rows to the student list held in GuardianCallStudentViewModel; both the item
 * count and each row's student come from the view model, so the adapter keeps no list of its own.
 * Pressing a row's arrived button flags that student as loading, redraws the row, then passes the
 * click on through onItemClicked.
 */
package com.dratelin.callchildren.guardian

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.RowCallStudentListBinding
import com.dratelin.callchildren.base.BaseCallStudentListAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.google.android.material.button.MaterialButton

class GuardianCallStudentListAdapter(
    val viewModel: GuardianCallStudentViewModel
) : BaseCallStudentListAdapter<GuardianCallStudentListAdapter.ViewHolder>() {
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = RowCallStudentListBinding.inflate(getInflater()!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getChildListCount()
    }

    inner class ViewHolder(
        binding: RowCallStudentListBinding
    ) : BaseBindingViewHolder(binding) {

        /**
         * findViewById returns null when this id is absent from the row, and in that case bind
         * skips the click setup.
         */
        private val arrivedButton: MaterialButton? =
            itemView.findViewById(R.id.fragment_call_student_arrived_button)

        override fun bind(position: Int) {
            arrivedButton?.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Setting isLoading before notifyItemChanged means the rebind of this row
                    // already shows the loading state.
                    viewModel.getChild(position).isLoading = true
                    this@GuardianCallStudentListAdapter.notifyItemChanged(position)
                    onItemClicked(it, this)
                }
            }
            (viewDataBinding as RowCallStudentListBinding).student = viewModel.getChild(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
