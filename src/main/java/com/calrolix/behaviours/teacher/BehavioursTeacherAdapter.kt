/*
 * Binds teacher behaviour rows. The item count and each row's data come from the shared view
 * model, and each row is bound by setting behavioursItem and flushing bindings at once. The row's
 * 'more' icon reports clicks through the inherited item click listener, passing the row's current
 * position.
 */
package com.calrolix.behaviours.teacher

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

import com.calrolix.behaviours.BehavioursAdapter
import com.calrolix.behaviours.BehavioursViewModel
import com.calrolix.behaviours.R
import com.calrolix.behaviours.databinding.RowBehavioursBinding
import com.dratelin.core.adapter.BaseBindingViewHolder

class BehavioursTeacherAdapter(
    private val viewModel: BehavioursViewModel
) : BehavioursAdapter<BehavioursTeacherAdapter.ViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowBehavioursBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getBehavioursCount()
    }

    inner class ViewHolder(binding: RowBehavioursBinding) : BaseBindingViewHolder(binding) {
        private val studentInformation: LinearLayout? =
            itemView.findViewById(R.id.behavior_student_row)
        private val imageViewMore: ImageView? =
            itemView.findViewById(R.id.image_view_row_behavior_more)
        private val relativeViewMore : RelativeLayout? =
            itemView.findViewById(R.id.relative_layout_row_behaviors_more)

        /**
         * Reads adapterPosition inside the click instead of using the bound position, so a row
         * that has shifted after a removal reports where it is now. NO_POSITION, which a row can
         * have while it is being removed, drops the click.
         */
        override fun bind(position: Int) {
            studentInformation?.visibility = View.VISIBLE
            imageViewMore?.setOnClickListener { v ->
                val clickedPosition = adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION)
                    onItemClickListener?.invoke(v, clickedPosition)
            }
            (viewDataBinding as RowBehavioursBinding).behavioursItem = viewModel.getBehaviour(position)
            viewDataBinding?.executePendingBindings()
        }
    }
}
