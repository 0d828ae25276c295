/*
 * Reads everything from AttendanceViewModel at bind time: the row count, each row's record and its
 * course name. The adapter keeps no list of its own and shows whatever the view model holds when
 * it is notified.
 */
package com.dratelin.attendance

import android.view.ViewGroup
import com.dratelin.attendance.databinding.RowAttendanceBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder

/**
 * The rows of [AttendanceFragment]: a record with its course name and status.
 */
class AttendanceAdapter(
    private val viewModel: AttendanceViewModel
) : BaseAdapter<AttendanceAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAttendanceBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.attendanceCount

    inner class ViewHolder(binding: RowAttendanceBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val attendance = viewModel.getAttendance(position)
            (viewDataBinding as RowAttendanceBinding).apply {
                attendanceItem = attendance
                courseName = viewModel.getCourseName(attendance)
                textViewRowAttendanceStatus.text = attendance?.status?.let {
                    // The status's enum ordinal indexes the attendance_statuses array, so the
                    // array's order must match the enum's. A null record or null status leaves the
                    // text null.
                    root.resources.getStringArray(R.array.attendance_statuses)[it.ordinal]
                }
            }
            viewDataBinding?.executePendingBindings()
        }
    }
}
