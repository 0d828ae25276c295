/*
 * Shows lecture rows in a RecyclerView, reading the item count and each row's lecture from the
 * shared LectureFragmentViewModel and sending every tap back to it by adapter position. Each
 * ViewHolder looks up its four views once when it is created and attaches click listeners, so bind
 * only swaps the lecture on the data binding. Taps on the time slot or preparation text reach the
 * view model unless the lecture is marked unselected. In that case a short toast asks the user to
 * select it first.
 */
package com.calrolix.vcr.lecturefragment

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.calrolix.vcr.R
import com.calrolix.vcr.databinding.RowLectureBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

class LectureFragmentAdapter(private val lectureFragmentViewModel: LectureFragmentViewModel) : BaseAdapter<LectureFragmentAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(RowLectureBinding.inflate(getInflater()!!, parent, false))
    }

    override fun getItemsCount(): Int {
        // The count is read live from the view model, so the adapter keeps no copy of the list.
        return lectureFragmentViewModel.getItemsCount()
    }

    inner class ViewHolder(binding: RowLectureBinding) : BaseBindingViewHolder(binding) {

        private lateinit var titleTextView: AppCompatTextView
        private lateinit var timeSlotTextView: AppCompatTextView
        private lateinit var preparationTextView: AppCompatTextView
        private lateinit var parentCheckBoxFrameLayout: FrameLayout

        /**
         * findViews must run first because every listener setup reads the lateinit view fields,
         * and reading them earlier would throw UninitializedPropertyAccessException.
         */
        init {
            findViews()
            initMaterialCheckboxListener()
            initTitleListener()
            initTimeSlotListener()
            initPreparationListener()
        }

        private fun findViews() {
            parentCheckBoxFrameLayout = itemView.findViewById(R.id.row_lecture_frameLayout_parent_checkBox)
            titleTextView = itemView.findViewById(R.id.row_lecture_txt_view_title)
            timeSlotTextView = itemView.findViewById(R.id.row_lecture_txt_view_timeSlot)
            preparationTextView = itemView.findViewById(R.id.row_lecture_txt_view_preparation)
        }

        private fun initMaterialCheckboxListener() {
            parentCheckBoxFrameLayout.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the row is being removed or awaiting
                // layout, and such taps are dropped.
                if (position != RecyclerView.NO_POSITION)
                    lectureFragmentViewModel.toggleSelected(position)
            }
        }

        private fun initTitleListener() {
            titleTextView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION)
                    lectureFragmentViewModel.toggleExpanded(position)
            }
        }

        private fun initTimeSlotListener() {
            timeSlotTextView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val isSelected = lectureFragmentViewModel.getLecture(position)?.selected
                    // The check is "not false" rather than "true", so a null lecture with a null
                    // selected value is still forwarded, and only an explicit false shows the
                    // toast. For example, true or null calls onTimeSlotViewClicked, while false
                    // shows please_select_the_lecture.
                    if (isSelected != false)
                        lectureFragmentViewModel.onTimeSlotViewClicked(position)
                    else
                        context?.let { context ->
                            Toast.makeText(context, context.getString(R.string.please_select_the_lecture),
                                Toast.LENGTH_SHORT).show()
                        }
                }
            }
        }

        private fun initPreparationListener() {
            preparationTextView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val isSelected = lectureFragmentViewModel.getLecture(position)?.selected
                    // Uses the same rule as the time slot tap: only an explicit false selected
                    // value is blocked.
                    if (isSelected != false)
                        lectureFragmentViewModel.onPreparationViewClicked(position)
                    else
                        context?.let { context ->
                            Toast.makeText(context, context.getString(R.string.please_select_the_lecture),
                                Toast.LENGTH_SHORT).show()
                        }
                }
            }
        }

        override fun bind(position: Int) {
            val binding = getViewDataBinding<RowLectureBinding>()
            binding?.lecture = lectureFragmentViewModel.getLecture(position)
            // Applies the new lecture immediately, so a recycled row does not briefly show the
            // previous lecture before the next frame.
            getViewDataBinding<ViewDataBinding>()?.executePendingBindings()
        }
    }
}
