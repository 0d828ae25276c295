/*
 * Shows the course list and routes taps on it. A load starts when the view is created, on retry
 * with the full progress bar, and on pull to refresh with the swipe spinner. Each load observes a
 * fresh LiveData from the view model and maps Loading, Success and Error onto the progress bar,
 * error view, swipe spinner and list. A successful load installs a new adapter over the view
 * model's list, and the view references are dropped in onDestroyView.
 */
package com.dratelin.courses

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The user's courses; a tap opens a course's details, and a teacher's actions button opens the
 * course actions.
 */
@Screen("Courses")
class CoursesFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: CoursesViewModel

    override val layoutId = R.layout.fragment_courses

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_courses)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_courses)
        errorView = view.findViewById(R.id.error_view_fragment_courses)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_fragment_courses)
        errorView?.setOnRetryClickListener { getCourses(true) }
        swipeRefreshLayout?.setOnRefreshListener { getCourses(false) }
        getCourses(true)
    }

    private fun getCourses(showProgress: Boolean) {
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        viewModel.getCourses(showProgress).observe(viewLifecycleOwner, Observer { handleResource(it) })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                // Loading(true) hides the error view for a fresh attempt. Loading(false), which
                // the view model also emits at the end of each load, stops the swipe spinner.
                if (resource.show) errorView?.visibility = View.GONE else swipeRefreshLayout?.isRefreshing = false
            }
            is Resource.Success<*> -> recyclerView?.adapter = CoursesAdapter(viewModel).apply {
                // A new adapter on each success makes the list read the view model's replaced
                // courses; the listener receives the tapped view and its position.
                setOnItemClickListener { view, position -> onCourseClicked(view, position) }
            }
            is Resource.Error -> errorView?.setError(resource)
        }
    }

    private fun onCourseClicked(view: View, position: Int) {
        // A position with no course behind it is ignored.
        val course = viewModel.getCourse(position) ?: return
        // The actions button opens the actions sheet with the whole course. Any other tap opens
        // the details screen with the id, teacher and title, where each null becomes an empty
        // string.
        val direction = if (view.id == R.id.image_view_row_courses_more) {
            CoursesFragmentDirections.courseActionDirection().setCourse(course)
        } else {
            CoursesFragmentDirections.courseDetailsDirection(
                course.courseId.orEmpty(), course.teacherUserId.orEmpty(), course.courseTitle.orEmpty()
            )
        }
        findNavController().navigate(direction)
    }

    /**
     * References are cleared before the base class tears the view down, so the fragment keeps no
     * views past its view's lifetime.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
