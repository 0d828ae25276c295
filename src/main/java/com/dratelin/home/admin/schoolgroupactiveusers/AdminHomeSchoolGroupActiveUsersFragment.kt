/*
 * Shows a filterable list of school group active users. After the view is created, the fragment
 * looks up its views and installs a quick filter. Each selected filter key starts a new view-model
 * query whose LiveData is observed, and any earlier observation is dropped first. Each Resource
 * state then either toggles the progress bar, attaches a fresh adapter on success, or shows a
 * toast on error. View references are released in onDestroyView.
 */
package com.dratelin.home.admin.schoolgroupactiveusers

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel

import javax.inject.Inject

class AdminHomeSchoolGroupActiveUsersFragment : BaseFragment() {
    private var recyclerViewActiveUsers: RecyclerView? = null
    private var progressBarSchoolActiveUser: ProgressBar? = null
    var quickFilterView: QuickFilterView? = null
    /**
     * Holds the current query's LiveData so it can be detached when the filter changes; it is
     * star-projected because only removeObservers is called on it.
     */
    private var schoolActiveUsersLiveData: LiveData<*>? = null

    /**
     * Supplied by the module, which obtains it from ViewModelProvider with this fragment as the
     * owner.
     */
    @Inject
    @Suppress("LateinitUsage")
    lateinit var viewModel: AdminHomeViewModel

    override val layoutId: Int
        get() = R.layout.fragment_admin_home_school_group_active_users

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initFilter, since initFilter uses quickFilterView; otherwise the safe
        // calls skip silently and no filter listener is set.
        findViews()
        initFilter()
    }

    private fun findViews() {
        recyclerViewActiveUsers =
            view?.findViewById(R.id.recycler_view_admin_home_school_group_active_users)
        progressBarSchoolActiveUser =
            view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_group_active_users)
        quickFilterView =
            view?.findViewById(R.id.filter_view_admin_home_school_group_active_users)
    }

    private fun getSchoolActiveUsers(key: String) {
        // Drops the previous query's observer so results for an old filter stop updating the UI
        // and observers do not pile up with each selection.
        schoolActiveUsersLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getSchoolGroupActiveUsers(key)
        schoolActiveUsersLiveData = liveData
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so they stop once
        // the view is destroyed.
        liveData.observe(viewLifecycleOwner) {
            handleSchoolGroupActiveUsersResource(it)
        }
    }

    /**
     * Init filter.
     *
     */
    private fun initFilter() {
        quickFilterView?.setAdapter(
            R.array.admin_dashboard_roles_entry_entries,
            R.array.admin_dashboard_roles_entry_values
        )
        quickFilterView?.setOnFilterSelectedListener {
            getSchoolActiveUsers(it)
        }
    }

    /**
     * Handle school group active users resource.
     *
     * @param resource
     *
     */
    private fun handleSchoolGroupActiveUsersResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleSchoolGroupActiveUsersLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                // The success payload is ignored; the adapter reads rows from the view model
                // itself, so a new adapter is attached on each success to pick up the new count
                // and rows.
                handleSchoolGroupActiveUsersSuccessResource()
            }
            is Resource.Error -> {
                handleSchoolGroupActiveUsersErrorResource(resource)
            }
        }
    }

    /**
     * Handle school group active users loading resource.
     *
     * @param resource
     */
    private fun handleSchoolGroupActiveUsersLoadingResource(resource: Resource.Loading) {
        // Returns early if the progress bar was not found or has already been cleared.
        progressBarSchoolActiveUser ?: return
        progressBarSchoolActiveUser!!.visibility = if (resource.show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Handle school group active users success resource.
     *
     */
    private fun handleSchoolGroupActiveUsersSuccessResource() {
        recyclerViewActiveUsers?.adapter = AdminHomeSchoolGroupActiveUsersAdapter(viewModel)
    }

    /**
     * Handle school group active users error resource.
     *
     * @param resource
     */
    private fun handleSchoolGroupActiveUsersErrorResource(resource: Resource.Error) {
        // The message is null when the fragment has no context.
        val message = context?.getStringOrElse(resource.error.resourceMessage, resource.error.message)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // removeObserver takes a LifecycleObserver, so the view model acts as one on this
        // fragment's lifecycle and is detached here.
        lifecycle.removeObserver(viewModel)
        // Clearing the view references keeps the fragment from holding destroyed views while it
        // outlives its view.
        recyclerViewActiveUsers = null
        progressBarSchoolActiveUser = null
        quickFilterView = null
    }
}
