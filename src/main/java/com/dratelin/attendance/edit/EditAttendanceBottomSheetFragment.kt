/*
 * Lists every status as a radio row in a bottom sheet, with the record's current status checked. A
 * pick is turned into an AbsenceStatus by its position. Every status except Left with permission
 * goes through EditAttendanceViewModel, and the sheet reacts to each Resource it emits. Progress
 * is shown while the request runs, and a toast appears on error. On success the sheet flags the
 * previous screen's saved state and closes.
 */
package com.dratelin.attendance.edit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dratelin.attendance.AttendanceViewModelFactory
import com.dratelin.attendance.R
import com.dratelin.attendance.databinding.BottomSheetEditAttendanceBinding
import com.dratelin.attendance.databinding.RowEditAttendanceBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.attendance.Attendance
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * Edits an attendance record (argument "attendance", with "courseName"): picking a status saves
 * it, except Left with permission, which opens the leave sheet for the student in its place.
 */
class EditAttendanceBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    @Inject
    lateinit var factory: AttendanceViewModelFactory

    /**
     * Created on first use with the injected factory, so factory must be injected by then;
     * lateinit throws if it is not.
     */
    private val viewModel: EditAttendanceViewModel by lazy {
        ViewModelProvider(this, factory)[EditAttendanceViewModel::class.java]
    }

    /**
     * Read from the arguments on every access, so it is null when no record was passed.
     */
    private val attendance: Attendance?
        get() = requireArguments().getParcelable(ARG_ATTENDANCE)

    override val layoutId = R.layout.bottom_sheet_edit_attendance

    override fun enableDependencyInjection(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statuses = resources.getStringArray(R.array.attendance_statuses)
        // A missing record or status gives -1, which matches no row's position, so no button
        // starts checked; otherwise the status ordinal picks the row.
        val adapter = StatusAdapter(statuses, attendance?.status?.ordinal ?: -1)
        // Positions are taken as AbsenceStatus ordinals, so attendance_statuses must list statuses
        // in enum order and be no longer than the enum, or values()[position] throws.
        adapter.setOnItemClickListener { _, position -> onStatusPicked(AbsenceStatus.values()[position]) }
        bind<BottomSheetEditAttendanceBinding> {
            it?.attendanceItem = attendance
            it?.courseName = requireArguments().getString(ARG_COURSE_NAME)
            it?.recyclerViewBottomSheetEditAttendance?.adapter = adapter
        }
    }

    private fun onStatusPicked(status: AbsenceStatus) {
        // Without a record there is nothing to save, so the pick is ignored.
        val attendance = attendance ?: return
        if (status == AbsenceStatus.LEFT_WITH_PERMISSION) {
            // popUpTo this sheet, inclusive, removes it from the back stack. Nothing is saved
            // here, and the changed flag is not set.
            findNavController().navigate(
                R.id.attendanceAttachmentDirection,
                bundleOf(
                    "studentId" to attendance.studentId,
                    "sectionId" to attendance.sectionId,
                    "date" to attendance.date,
                    "studentName" to attendance.studentName
                ),
                navOptions { popUpTo(R.id.editAttendanceBottomSheetFragment) { inclusive = true } }
            )
            return
        }
        val progressBar = (viewDataBinding as BottomSheetEditAttendanceBinding).progressBarBottomSheetEditAttendance
        // Each pick starts a new request with its own LiveData, observed for the view's lifetime.
        viewModel.editAttendance(attendance.id, status).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Error -> Toast.makeText(
                    context,
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
                else -> with(findNavController()) {
                    // Marks the previous destination's saved state, so that screen can see a
                    // record changed once this sheet is popped.
                    previousBackStackEntry?.savedStateHandle?.set(KEY_ATTENDANCE_CHANGED, true)
                    popBackStack()
                }
            }
        }
    }

    private class StatusAdapter(
        private val statuses: Array<String>,
        private val selectedPosition: Int
    ) : BaseAdapter<StatusAdapter.ViewHolder>() {

        override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(RowEditAttendanceBinding.inflate(inflater!!, parent, false))

        override fun getItemsCount(): Int = statuses.size

        inner class ViewHolder(binding: RowEditAttendanceBinding) : BaseBindingViewHolder(binding) {
            override fun bind(position: Int) {
                (viewDataBinding as RowEditAttendanceBinding).apply {
                    text = statuses[position]
                    currentPosition = position
                    // The selected position is fixed when the adapter is made, and the adapter
                    // never changes it.
                    selectedPosition = this@StatusAdapter.selectedPosition
                }
                // Runs the bindings now rather than on the next frame, so a recycled row shows its
                // new text and checked state at once.
                viewDataBinding?.executePendingBindings()
            }
        }
    }

    companion object {
        const val KEY_ATTENDANCE_CHANGED = "attendanceChanged"
        private const val ARG_ATTENDANCE = "attendance"
        private const val ARG_COURSE_NAME = "courseName"
    }
}
