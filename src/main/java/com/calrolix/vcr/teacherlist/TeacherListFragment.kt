/*
 * Lets the user pick a teacher from a list screen and hands the clicked teacher back to the caller
 * as a fragment result. The companion's show registers a result listener on the calling fragment
 * under a request key, then navigates here with key, title and selectedId. A click puts the
 * teacher into a bundle under DATA, sets the result under that same key and navigates up. The
 * load's LiveData switches the screen between the progress bar, the list and the error view, and
 * retry starts the load again.
 */
package com.calrolix.vcr.teacherlist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.calrolix.vcr.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.vcr.teacher.Teacher
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

class TeacherListFragment : BaseFragment() {

    @Inject
    lateinit var args: TeacherListFragmentArgs
    @Inject
    lateinit var teacherListAdapter: TeacherListAdapter
    @Inject
    lateinit var teacherListViewModel: TeacherListViewModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView

    companion object {

        /**
         * Used when the caller gives no key; show and handleItemClicked match each other only
         * through this shared key.
         */
        private const val DEFAULT_REQUEST_KEY = "default_request_key"

        const val DATA = "data"
        const val DELAY = 500L

        fun show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectedId: String? = null,
            listener: (requestKey: String, teacher: Teacher) -> Unit
        ) {
            // Registered before navigating so the result set by this screen reaches the caller;
            // the cast relies on handleItemClicked storing a Teacher under DATA.
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                listener(key, bundle[DATA] as Teacher)
            }

            fragment.findNavController().navigate(
                R.id.item_menu_activity_main_navigation_view_virtual_class_room_teachers_list,
                bundleOf(
                    "key" to requestKey,
                    "title" to title,
                    "selectedId" to selectedId
                )
            )
        }
    }

    override val layoutId: Int = R.layout.fragment_teacher_list

    /**
     * findViews must run first because every later step uses the lateinit views it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupTitle()
        setupRecyclerView()
        initToggleListener()
        getTeachers()
    }

    private fun findViews() {
        val view: View = requireView()
        recyclerView = view.findViewById(R.id.fragment_teacher_list_recycler_view)
        progressBar = view.findViewById(R.id.fragment_teacher_list_progress_bar)
        errorView = view.findViewById(R.id.fragment_teacher_list_error_view)
    }

    private fun setupTitle() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = args.title
    }

    private fun setupRecyclerView() {
        recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        recyclerView.adapter = teacherListAdapter

        teacherListAdapter.setOnItemClickListener { view, position ->

            /**
             * Return the clicked teacher to the previous fragment through 'setFragmentResult'
             */
            handleItemClicked(view, position)
        }

        /**
         * Scroll recycler view to the selected position
         */
        Handler(Looper.getMainLooper()).postDelayed({
            args.selectedId?.let {
                teacherListViewModel.getSelectedItemPosition(it)?.let { position ->
                    /**
                     * Scrolls one position past the selected item
                     */
                    recyclerView.smoothScrollToPosition(position + 1)
                }
            }
        }, DELAY)
    }

    private fun handleItemClicked(view: View, position: Int) {
        setFragmentResult(
            requestKey = args.key,
            result = bundleOf(
                DATA to teacherListViewModel.getTeacher(position)
            )
        )
        findNavController().navigateUp()
    }

    private fun initToggleListener() {
        // Refreshes only the row the view model reports as changed. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        teacherListViewModel.changedPosition.observe(viewLifecycleOwner) { postion ->
            teacherListAdapter.notifyItemChanged(postion)
        }
    }

    private fun getTeachers() {
        teacherListViewModel.getTeachers().observe(
            viewLifecycleOwner,
            ::handleResource
        )
    }

    /**
     * Success only triggers a rebind, because the adapter reads its count and its teachers
     * directly from the view model rather than from the resource.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> teacherListAdapter.notifyDataSetChanged()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * show=true clears any earlier error and hides the list behind the progress bar. show=false
     * reveals the list but leaves the error view as it was.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The retry button calls getTeachers, which observes a fresh load with the same handler.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        errorView.visibility = View.VISIBLE
        errorView.setError(resource)
        errorView.setOnRetryClickListener {
            getTeachers()
        }
    }
}
