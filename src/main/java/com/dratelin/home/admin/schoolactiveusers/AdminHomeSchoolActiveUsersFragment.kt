/*
 * Shows the school active users for a role chosen in a quick filter. Each choice asks
 * AdminHomeViewModel for a new LiveData of Resource and observes it with the view lifecycle.
 * Loading toggles the progress bar, Success attaches an adapter that reads rows from the same view
 * model, and Error shows a toast. View references are set after the view is created and cleared
 * when it is destroyed.
 */
package com.dratelin.home.admin.schoolactiveusers

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel

import javax.inject.Inject

class AdminHomeSchoolActiveUsersFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel
    override val layoutId: Int = R.layout.fragment_admin_home_school_active_users

    private var recyclerViewActiveUsers: RecyclerView? = null
    private var progressBarSchoolActiveUser: ProgressBar? = null
    private var quickFilterView: QuickFilterView? = null
    /**
     * Holds the LiveData of the latest role request so it can be detached when another role is
     * chosen.
     */
    private var schoolActiveUsersLiveData: LiveData<*>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initFilter, which configures the filter through
        // quickFilterView. In the other order that reference is still null and the filter gets no
        // entries or listener.
        findViews()
        initFilter()
    }

    /**
     * Find view by id.
     */
    private fun findViews() {
        recyclerViewActiveUsers = view?.findViewById(R.id.recycler_view_admin_home_school_active_users)
        progressBarSchoolActiveUser =
            view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_active_users)
        quickFilterView = view?.findViewById(R.id.filter_view_admin_home_school_active_users)
    }

    private fun getSchoolActiveUsers(role: String) {
        // Drops the observers on the previous role's LiveData, so its late results cannot
        // overwrite the list for the newly chosen role.
        schoolActiveUsersLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getSchoolActiveUsers(role)
        schoolActiveUsersLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer {
            handleSchoolActiveUsersResource(it)
        })
    }

    private fun initFilter() {
        quickFilterView?.setAdapter(
            R.array.admin_dashboard_roles_entry_entries,
            R.array.admin_dashboard_roles_entry_values
        )
        quickFilterView?.setOnFilterSelectedListener {
            getSchoolActiveUsers(it)
        }
    }

    private fun handleSchoolActiveUsersResource(it: Resource) = when (it) {
        is Resource.Loading -> {
            handleSchoolActiveUsersLoadingResource(it)
        }
        is Resource.Success<*> -> {
            handleSchoolActiveUsersSuccessResource()
        }
        is Resource.Error -> {
            handleSchoolActiveUsersErrorResource(it)
        }
    }

    private fun handleSchoolActiveUsersLoadingResource(resource: Resource.Loading) {
        progressBarSchoolActiveUser?.visibility =
            if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleSchoolActiveUsersSuccessResource() {
        // A new adapter is attached on every success. It reads the count and the rows from
        // viewModel, not from the Resource.
        recyclerViewActiveUsers?.adapter = AdminHomeSchoolActiveUsersAdapter(viewModel)
    }

    private fun handleSchoolActiveUsersErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData removes the viewLifecycleOwner observers by itself. This line unregisters the
        // view model from the fragment's own lifecycle, and the view fields are cleared so the
        // destroyed hierarchy is not retained.
        lifecycle.removeObserver(viewModel)
        recyclerViewActiveUsers = null
        progressBarSchoolActiveUser = null
        quickFilterView = null
    }
}
