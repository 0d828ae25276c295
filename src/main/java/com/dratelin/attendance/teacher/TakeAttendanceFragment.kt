/*
 * Loads a course's students into a paged list, starting from the first page on open, on swipe
 * refresh and on retry. Each getStudents call observes a new LiveData from the view model, which
 * has already changed its own list when success arrives. So the fragment only redraws the adapter,
 * and it drives the progress bar, refresh spinner and error view from the Loading and Error
 * states.
 */
package com.dratelin.attendance.teacher

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.attendance.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * Taking attendance for the course of the arguments: its students, a page at a time, each with the
 * statuses to pick; the adapter saves a status as it is picked.
 */
@Screen("Take Attendance")
class TakeAttendanceFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: TakeAttendanceViewModel

    private var adapter: TakeAttendanceStudentsAdapter? = null
    private var progressBar: ProgressBar? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    override val layoutId = R.layout.fragment_take_attendance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.courseName
        progressBar = view.findViewById(R.id.progress_bar_fragment_take_attendance)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_take_attendance)
        errorView = view.findViewById(R.id.error_view_fragment_take_attendance)
        adapter = TakeAttendanceStudentsAdapter(viewModel, viewLifecycleOwner)
        // The page number the adapter asks for goes straight to the view model.
        adapter?.setOnLoadMoreListener { page -> getStudents(page) }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_take_attendance).adapter = adapter
        swipeRefreshLayout?.setOnRefreshListener { getStudents(FIRST_PAGE) }
        errorView?.setOnRetryClickListener { getStudents(FIRST_PAGE) }
        getStudents(FIRST_PAGE)
    }

    private fun getStudents(pageNumber: Int) {
        // Only page 1 resets paging, which matches the view model: it clears its list for page 1
        // and appends for any other page.
        if (pageNumber == FIRST_PAGE) adapter?.resetPaging()
        viewModel.getStudents(pageNumber).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Loading(true) shows the bar and hides an earlier error; Loading(false),
                    // emitted last, hides the bar and ends a swipe refresh.
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                    else swipeRefreshLayout?.isRefreshing = false
                }
                is Resource.Error -> {
                    adapter?.finishLoading()
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> {
                    // The page is already in the view model's list, so a full redraw shows it.
                    adapter?.notifyDataSetChanged()
                    adapter?.finishLoading()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the view references are dropped here and set again
        // in onViewCreated.
        adapter = null
        progressBar = null
        swipeRefreshLayout = null
        errorView = null
        super.onDestroyView()
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
