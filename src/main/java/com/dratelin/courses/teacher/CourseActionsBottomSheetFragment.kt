/*
 * Bottom sheet of teacher actions for a course. After the view exists, it looks up four option
 * rows and gives each one a click listener. Each listener builds a generated navigation action and
 * navigates to it. The course comes from this sheet's navigation arguments. Attendance gets the
 * whole course object, and manage-content gets its id, teacher id and title. The add-behavior and
 * assignments actions take no arguments.
 */
package com.dratelin.courses.teacher

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.courses.R

class CourseActionsBottomSheetFragment :
    BaseBottomSheetDialogFragment() {

    override fun enableDependencyInjection(): Boolean = false

    override val layoutId: Int = R.layout.fragment_course_actions_bottom_sheet

    private var linearLayoutTakeAttendance: LinearLayout? = null
    private var linearLayoutManageContent: LinearLayout? = null
    private var linearLayoutAddBehavior: LinearLayout? = null
    private var linearLayoutAssignments: LinearLayout? = null
    /**
     * These arguments are read lazily from the fragment's arguments bundle, and only when a click
     * handler first touches them.
     */
    private val navArgs: CourseActionsBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initListeners. Otherwise every layout field is still null and
        // the ?. calls attach no listeners.
        findViews()
        initListeners()
    }

    private fun findViews() {
        linearLayoutTakeAttendance =
            view?.findViewById(R.id.linear_layout_fragment_course_actions_bottom_sheet_take_attendance)
        linearLayoutManageContent =
            view?.findViewById(R.id.linear_layout_fragment_course_actions_bottom_sheet_manage_content)
        // The add-behavior row is looked up under a "behavior" id, not a "course" id like its
        // neighbours.
        linearLayoutAddBehavior =
            view?.findViewById(R.id.linear_layout_fragment_behavior_actions_bottom_sheet_manage_content)
        linearLayoutAssignments =
            view?.findViewById(R.id.linear_layout_fragment_course_actions_bottom_sheet_assignments)
    }

    private fun initListeners() {

        linearLayoutTakeAttendance?.setOnClickListener {
            val action = CourseActionsBottomSheetFragmentDirections
                .takeAttendanceDirection()
                .apply {
                    // course is set on the action after it is built, so it is an optional argument
                    // of that destination.
                    course = navArgs.course
                }
            findNavController().navigate(action)
        }

        linearLayoutAddBehavior?.setOnClickListener {

            val action = CourseActionsBottomSheetFragmentDirections.addBehaviorDirection()
            findNavController().navigate(action)
        }

        linearLayoutManageContent?.setOnClickListener {

            // If the course argument is null, the id, teacher id and title below are all passed as
            // null.
            val courseName = navArgs.course?.courseTitle
            val teacherUserId = navArgs.course?.teacherUserId
            val action = CourseActionsBottomSheetFragmentDirections
                .manageContentDirection(
                    navArgs.course?.courseId,
                    teacherUserId,
                    courseName
                )
            findNavController().navigate(action)
        }

        linearLayoutAssignments?.setOnClickListener {

            // Assignments opens with no course data.
            val action = CourseActionsBottomSheetFragmentDirections.assignmentDirection()
            findNavController().navigate(action)
        }
    }
}
