/*
 * Lists the class visits and opens the add screen from its button. Each load asks the view model
 * for a fresh LiveData and observes it for as long as the view lives. On success it installs a new
 * adapter over the view model's list; on error the error view shows the failure, and its retry
 * button loads again.
 */
package com.dratelin.classvisits

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The class visits; the add button opens a new visit.
 */
@Screen("Class Visits")
class ClassVisitsFragment : BaseFragment() {

    @Inject
    lateinit var factory: ClassVisitsViewModelFactory

    /**
     * Read lazily, so factory must be injected before the first use in onViewCreated.
     */
    private val viewModel: ClassVisitsViewModel by lazy { ViewModelProvider(this, factory)[ClassVisitsViewModel::class.java] }

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    override val layoutId: Int
        get() = R.layout.fragment_class_visits

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view_fragment_class_visits)
        progressBar = view.findViewById(R.id.progress_bar_fragment_class_visits)
        errorView = view.findViewById(R.id.error_view_fragment_class_visits)
        errorView?.setOnRetryClickListener { getClassVisits() }
        view.findViewById<View>(R.id.floating_action_button_fragment_class_visits_add).setOnClickListener {
            findNavController().navigate(ClassVisitsFragmentDirections.addClassVisitDirection())
        }
        // Runs on every view creation, so coming back from the add screen reloads the list.
        getClassVisits()
    }

    private fun getClassVisits() {
        viewModel.getClassVisits().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    errorView?.error = null
                    // A new adapter rereads the count, so the rows match the list stored by this
                    // load.
                    recyclerView?.adapter = ClassVisitsAdapter(viewModel)
                }
                is Resource.Error -> errorView?.error = resource
            }
        }
    }

    /**
     * The fragment can outlive its view while on the back stack, so the view references are
     * dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        progressBar = null
        errorView = null
    }
}
