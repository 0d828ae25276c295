/*
 * Hosts the attendance list and drives AttendanceViewModel. Every load goes through
 * getAttendanceList, which observes a fresh LiveData and turns its Loading, Error and success
 * states into progress bar, error view, refresh spinner and adapter updates. A load starts when
 * the view is created, on swipe, on retry, when a sheet reports a change, and when the course
 * filter returns. The selected course lives in the view model, while the view references are held
 * only between onViewCreated and onDestroyView.
 */
package com.dratelin.attendance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.attendance.edit.EditAttendanceBottomSheetFragment
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import javax.inject.Inject

/**
 * The attendance records the teacher took, filtered by course from the menu. A record opens the
 * edit sheet; the list is loaded again when a record changes there.
 */
@Screen("Attendance")
class AttendanceFragment : BaseFragment() {

    @Inject
    lateinit var factory: AttendanceViewModelFactory

    /**
     * Built on first use with the injected factory and keyed to the fragment, so it and its loaded
     * list survive the view being recreated.
     */
    private val viewModel: AttendanceViewModel by lazy {
        ViewModelProvider(this, factory)[AttendanceViewModel::class.java]
    }

    private var adapter: AttendanceAdapter? = null
    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    override val layoutId = R.layout.fragment_attendance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_attendance)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_attendance)
        errorView = view.findViewById(R.id.error_view_fragment_attendance)
        adapter = AttendanceAdapter(viewModel)
        // Opens the edit sheet with the tapped record and its course name; a position past the
        // list's end passes a null record.
        adapter?.setOnItemClickListener { _, position ->
            val attendance = viewModel.getAttendance(position)
            findNavController().navigate(
                R.id.editAttendanceDirection,
                bundleOf("attendance" to attendance, "courseName" to viewModel.getCourseName(attendance))
            )
        }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_attendance).adapter = adapter
        swipeRefreshLayout?.setOnRefreshListener { getAttendanceList() }
        errorView?.setOnRetryClickListener { getAttendanceList() }
        // A sheet further up reports a change by putting true under this key, as the attachment
        // sheet does on the entry below it. Only true triggers a reload.
        onResult<Boolean>(EditAttendanceBottomSheetFragment.KEY_ATTENDANCE_CHANGED)?.observe(viewLifecycleOwner) {
            if (it == true) getAttendanceList()
        }
        getAttendanceList()
    }

    private fun getAttendanceList() {
        // Each call starts a new load with its own LiveData, observed for the view's lifetime. On
        // success the view model has already replaced its list before emitting, so a full redraw
        // is enough.
        viewModel.getAttendanceList().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Loading(true) hides any earlier error. Loading(false) arrives after the
                    // result and stops the swipe spinner whether the load worked or not.
                    if (resource.show) errorView?.visibility = View.GONE
                    else swipeRefreshLayout?.isRefreshing = false
                }
                is Resource.Error -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_attendance, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_fragment_attendance_filter) {
            // The courses come from the view model and stay null until a load has fetched them.
            FilterActivity.start(this, viewModel.getFilterCourses(), viewModel.selectedCourse)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            // A selection that is not a Course sets null, which loads the records of every course,
            // the same as choosing all.
            viewModel.selectedCourse = FilterActivity.getSelectedFilter(data) as? Course
            getAttendanceList()
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            viewModel.selectedCourse = null
            getAttendanceList()
        }
    }

    override fun onDestroyView() {
        // Drops the view references; the null-checked calls above then do nothing if a callback
        // arrives late.
        adapter = null
        progressBar = null
        swipeRefreshLayout = null
        errorView = null
        super.onDestroyView()
    }
}
