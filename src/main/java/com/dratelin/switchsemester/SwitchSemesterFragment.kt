/*
 * Shows the school's semesters in a RecyclerView and moves the selection when a row is tapped.
 * onViewCreated wires the views and builds the adapter on the same view model that holds the list,
 * then getSemesters observes a LiveData from that view model. Loading toggles the progress bar,
 * Error shows the error view, and any other resource, such as Success, refreshes the adapter. A
 * tap stores that row's token through selectSemester and rebinds the rows; the retry button just
 * runs getSemesters again.
 */
package com.dratelin.switchsemester

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The semesters of the user's school, the selected one marked; picking one makes the app work in
 * it.
 */
@Screen("Switch Semester")
class SwitchSemesterFragment : BaseFragment() {

    @Inject
    lateinit var factory: SwitchSemesterViewModelFactory

    /**
     * Lazy, so the provider is first built in onViewCreated, after factory has been injected;
     * reading it before injection throws, because factory is lateinit.
     */
    private val viewModel: SwitchSemesterViewModel by lazy {
        ViewModelProvider(this, factory)[SwitchSemesterViewModel::class.java]
    }

    private var adapter: SwitchSemesterAdapter? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null

    override val layoutId: Int = R.layout.fragment_switch_semester

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_switch_semester)
        errorView = view.findViewById(R.id.error_view_fragment_switch_semester)
        adapter = SwitchSemesterAdapter(viewModel)
        // The token is stored first and the rows are rebound after, so each rebound row sees the
        // selection the view model now derives from that token.
        adapter?.onItemClickListener = { _, position ->
            viewModel.selectSemester(position)
            adapter?.notifyDataSetChanged()
        }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_switch_semester).adapter = adapter
        errorView?.setOnRetryClickListener { getSemesters() }
        getSemesters()
    }

    private fun getSemesters() {
        viewModel.getSemesters().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {
                    progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                    // Only a starting load hides an old error; the closing Loading(false) hides
                    // the progress bar and leaves an error view visible.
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

    /**
     * The view references are dropped because the fragment can outlive its view.
     */
    override fun onDestroyView() {
        adapter = null
        progressBar = null
        errorView = null
        super.onDestroyView()
    }
}
