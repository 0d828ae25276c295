/*
 * Fills the admin dashboard from several independent view-model requests, each observed through
 * load, which toggles the shared progress bar, passes a success to its callback and shows an error
 * as a toast. The list cards get a new adapter once their data arrives, since those adapters read
 * their rows straight from the view model. Each role choice starts a fresh active-users request
 * and drops the observers of the previous one. The view model observes the fragment lifecycle from
 * onCreate to onDestroyView.
 */
package com.dratelin.home.admin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentAdminHomeBinding
import javax.inject.Inject

/**
 * The admin dashboard: the user's header with the schools, the school's absences and text
 * messages, its most active sections and, for a school group, the most active users of all
 * schools for the role picked. The other cards are the child screens its layout holds.
 */
@Screen("Home")
class AdminHomeFragment : BaseBindingFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    override val layoutId: Int = R.layout.fragment_admin_home

    /**
     * The latest active-users request, kept so its observers can be removed when the role changes;
     * null before the first pick.
     */
    private var allSchoolActiveUsers: LiveData<Resource>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewDataBinding as FragmentAdminHomeBinding
        binding.toolbar.setNavigationOnClickListener {
            // The host activity (Main) opens its drawer.
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.invoke(activity)
        }
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentAdminHomeBinding> { this?.user = user }
        }
        load(viewModel.getSchoolSettings()) {
            bind<FragmentAdminHomeBinding> { this?.isGlobalSchool = viewModel.isGlobalSchool() }
        }
        load(viewModel.getSchools()) {
            binding.textViewFragmentAdminHomeSchools.text =
                it.element<BaseWrapper<List<School>>>()?.data?.joinToString { school -> school.schoolName.orEmpty() }
        }
        load(viewModel.getWeekAbsences()) {
            binding.textViewFragmentAdminHomeAbsences.text =
                getString(R.string.label_admin_home_absences, it.element<BaseWrapper<Int>>()?.data ?: 0)
        }
        load(viewModel.getSMSUsage()) {
            val usage = it.element<BaseWrapper<SmsUsage>>()?.data
            binding.textViewFragmentAdminHomeSmsUsage.text =
                getString(R.string.label_admin_home_sms_usage, usage?.used ?: 0, usage?.limit ?: 0)
        }
        load(viewModel.getSchoolActiveSection()) {
            // The adapter is created only once the sections are in, because it reads its count and
            // rows from the view model.
            binding.recyclerViewFragmentAdminHomeActiveSections.adapter = AdminHomeSchoolActiveSectionsAdapter(viewModel)
        }
        binding.filterViewFragmentAdminHomeAllSchools.setAdapter(
            R.array.admin_dashboard_roles_entry_entries,
            R.array.admin_dashboard_roles_entry_values
        )
        binding.filterViewFragmentAdminHomeAllSchools.setOnFilterSelectedListener { role ->
            allSchoolActiveUsers?.removeObservers(viewLifecycleOwner)
            load(viewModel.getAllSchoolActiveUsers(role).also { allSchoolActiveUsers = it }) {
                // A new adapter per result makes the list read the view model's current users.
                binding.recyclerViewFragmentAdminHomeAllSchools.adapter = AdminHomeAllSchoolsActiveUsersAdapter(viewModel)
            }
        }
    }

    /**
     * Observes one request of the dashboard: the progress bar while it loads, [onSuccess] with
     * its result, or a toast with its error.
     */
    private fun load(request: LiveData<Resource>, onSuccess: (Resource) -> Unit) {
        request.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading ->
                    (viewDataBinding as FragmentAdminHomeBinding).progressBarFragmentAdminHome.isVisible = resource.show
                is Resource.Success<*> -> onSuccess(resource)
                is Resource.Error -> Toast.makeText(
                    context,
                    context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
    }
}
