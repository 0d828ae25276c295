/*
 * Loads the school ambassadors list as soon as the view exists and displays it. The fragment
 * observes AdminHomeViewModel's ambassadors LiveData with the view lifecycle. Loading shows or
 * hides the progress bar, Success attaches an adapter that reads rows from the same view model,
 * and Error shows a long toast.
 */
package com.dratelin.home.admin.schoolambassadors

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel

import javax.inject.Inject

class AdminHomeSchoolAmbassadorsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel
    override val layoutId: Int = R.layout.fragment_admin_home_school_ambassadors

    private var recyclerViewActiveUsers: RecyclerView? = null
    private var progressBarSchoolActiveUser: ProgressBar? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // findViews runs first, so the observer's handlers find the progress bar and the list
        // already assigned.
        initViewModelListeners()
    }

    /**
     * Find view by id.
     */
    private fun findViews() {
        recyclerViewActiveUsers = view?.findViewById(R.id.recycler_view_admin_home_school_ambassador)
        progressBarSchoolActiveUser = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_ambassador)
    }

    private fun initViewModelListeners() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed. A
        // recreated view therefore subscribes again here without stacking observers.
        viewModel.getSchoolAmbassadors().observe(viewLifecycleOwner, Observer {
            handleSchoolAmbassadorsResource(it)
        })
    }

    private fun handleSchoolAmbassadorsResource(it: Resource) = when (it) {
        is Resource.Loading -> {
            handleSchoolAmbassadorsLoadingResource(it)
        }
        is Resource.Success<*> -> {
            handleSchoolAmbassadorsSuccessResource()
        }
        is Resource.Error -> {
            handleSchoolAmbassadorsErrorResource(it)
        }
    }

    private fun handleSchoolAmbassadorsLoadingResource(resource: Resource.Loading) {
        progressBarSchoolActiveUser?.visibility =
            if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSchoolAmbassadorsSuccessResource() {
        // The adapter reads the count and the rows from viewModel, not from the Resource.
        recyclerViewActiveUsers?.adapter = AdminHomeSchoolAmbassadorsAdapter(viewModel)
    }

    private fun handleSchoolAmbassadorsErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the view model from the fragment lifecycle and clears the view fields, so
        // the fragment does not retain the destroyed view hierarchy.
        lifecycle.removeObserver(viewModel)
        recyclerViewActiveUsers = null
        progressBarSchoolActiveUser = null
    }
}
