/*
 * Shows the schools held by SchoolsViewModel in a RecyclerView and opens a chosen school's
 * sub-schools. onViewCreated finds the progress bar and error view, builds a SchoolsAdapter on the
 * view model and starts the load; getSchools observes the result and toggles those views,
 * refreshing the whole list on any other resource, such as a success. A row click navigates with
 * the school's name and sub-schools, and onDestroyView drops the view references.
 */
package com.dratelin.schools

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The schools the admin may switch to; a school's button opens the schools under it.
 */
@Screen("Switch Schools")
class SchoolsFragment : BaseFragment() {

    @Inject
    lateinit var factory: SchoolsViewModelFactory

    /**
     * Created on first use, which needs factory to be injected by then; ViewModelProvider keeps
     * one instance per fragment.
     */
    private val viewModel: SchoolsViewModel by lazy {
        ViewModelProvider(this, factory)[SchoolsViewModel::class.java]
    }

    /**
     * These references live only between onViewCreated and onDestroyView and are null outside that
     * span.
     */
    private var adapter: SchoolsAdapter? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    override val layoutId: Int = R.layout.fragment_sub_schools

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_switch_schools)
        errorView = view.findViewById(R.id.error_view_fragment_switch_schools)
        adapter = SchoolsAdapter(viewModel)
        // Only the clicked position is used; it indexes the view model's list.
        adapter?.onItemClickListener = { _, position -> openSubSchools(position) }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_schools).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SchoolsFragment.adapter
        }
        // Retry starts a new load and observes its result.
        errorView?.setOnRetryClickListener { getSchools() }
        getSchools()
    }

    private fun getSchools() {
        viewModel.getSchools().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Loading(false) hides the progress bar but leaves a shown error visible;
                    // Loading(true) also hides a previous error.
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    if (resource.show) errorView?.visibility = View.GONE
                }
                is Resource.Error -> {
                    // An error leaves the list as it was and hands the failing resource to the
                    // error view.
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(resource)
                }
                else -> adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun openSubSchools(position: Int) {
        // getSchool throws if position lies outside the loaded list.
        val school = viewModel.getSchool(position)
        // Null sub-schools are passed as an empty array.
        findNavController().navigate(
            SchoolsFragmentDirections.actionSubSchoolsFragment(
                school.getSchoolName(),
                school.getSubSchools().orEmpty().toTypedArray()
            )
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views of a destroyed view hierarchy.
        adapter = null
        progressBar = null
        errorView = null
        super.onDestroyView()
    }
}
