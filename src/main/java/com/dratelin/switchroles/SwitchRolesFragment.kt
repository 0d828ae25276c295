/*
 * Shows the user's roles and switches between them. The adapter is created once per view and reads
 * the roles from the view model. getRoles fills that list, and the fragment redraws the adapter on
 * success. A tap on a row asks the view model to switch, and on success the fragment starts the
 * Splash activity in a cleared task. The views and the adapter are held only while the view
 * exists.
 */
package com.dratelin.switchroles

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The roles of the user, the current one marked; picking another switches to it and starts the
 * app again in that role.
 */
@Screen("Switch Roles")
class SwitchRolesFragment : BaseFragment() {

    @Inject
    lateinit var factory: SwitchRolesViewModelFactory

    /**
     * Created on first use and kept in this fragment's ViewModelStore, so factory must already be
     * injected by then; onViewCreated is the first use.
     */
    private val viewModel: SwitchRolesViewModel by lazy {
        ViewModelProvider(this, factory)[SwitchRolesViewModel::class.java]
    }

    private var adapter: SwitchRolesAdapter? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    override val layoutId: Int = R.layout.fragment_switch_roles

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_switch_roles)
        errorView = view.findViewById(R.id.error_view_fragment_switch_roles)
        adapter = SwitchRolesAdapter(viewModel)
        adapter?.onItemClickListener = { _, position -> switchRole(position) }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_roles).adapter = adapter
        errorView?.setOnRetryClickListener { getRoles() }
        getRoles()
    }

    private fun getRoles() {
        viewModel.getRoles().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // The view model emits Loading(true), the result, then Loading(false); only
                    // the first hides an earlier error.
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> {
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun switchRole(position: Int) {
        // Tapping the role that is already current makes no request.
        if (viewModel.getRole(position).id == viewModel.getCurrentRole()) {
            return
        }
        // By the time Success arrives the view model has stored the new role and token. CLEAR_TASK
        // with NEW_TASK drops the task's activities so the app starts over from Splash in that
        // role. Errors show a long toast built from the error's resourceMessage and message
        // instead.
        viewModel.switchRole(position).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Error -> Toast.makeText(
                    requireContext(),
                    requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                    Toast.LENGTH_LONG
                ).show()
                else -> startActivity(
                    intentTo(Activities.Splash).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        })
    }

    override fun onDestroyView() {
        adapter = null
        progressBar = null
        errorView = null
        super.onDestroyView()
    }
}
