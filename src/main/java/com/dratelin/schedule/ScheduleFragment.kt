/*
 * Loads the week schedule through ScheduleViewModel. Once it arrives, the fragment builds a days
 * adapter and a schedules adapter that both read from the same view model. A tap on a day replaces
 * the schedules list with a new adapter for that day's position, and the list starts on the days
 * adapter's selectedPosition. Failures go to the error view, whose retry runs the same load again.
 */
package com.dratelin.schedule

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.schedule.days.DaysAdapter
import javax.inject.Inject

/**
 * The week schedule: a strip of the school days; the selected day's schedules with their slots.
 */
@Screen("Schedule")
class ScheduleFragment : BaseFragment() {

    @Inject
    lateinit var factory: ScheduleViewModelFactory

    private val viewModel: ScheduleViewModel by lazy { ViewModelProvider(this, factory)[ScheduleViewModel::class.java] }

    private var progressBar: ProgressBar? = null
    private var recyclerViewDays: RecyclerView? = null
    private var recyclerViewSchedules: RecyclerView? = null
    private var errorView: ErrorView? = null

    override val layoutId: Int
        get() = R.layout.fragment_schedule

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_schedule)
        recyclerViewDays = view.findViewById(R.id.recycler_view_fragment_schedule_days)
        recyclerViewSchedules = view.findViewById(R.id.recycler_view_fragment_schedule_schedules)
        errorView = view.findViewById(R.id.error_view_fragment_schedule)
        // Retry starts a new load with its own observer.
        errorView?.setOnRetryClickListener { getSchedule() }
        getSchedule()
    }

    private fun getSchedule() {
        viewModel.getSchedule().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    // Clears any earlier error before the lists are rebuilt.
                    errorView?.error = null
                    // Adapters are rebuilt on each success, so a retry gets fresh adapters reading
                    // the newly stored days.
                    initAdapters()
                }
                is Resource.Error -> errorView?.error = resource
            }
        }
    }

    private fun initAdapters() {
        val daysAdapter = DaysAdapter(viewModel)
        // Each tap builds a new schedules adapter rather than updating the current one.
        daysAdapter.setOnItemClickListener { _, position -> showSchedules(position) }
        recyclerViewDays?.adapter = daysAdapter
        // Shows the schedules of the day DaysAdapter starts with as selected.
        showSchedules(daysAdapter.selectedPosition)
    }

    private fun showSchedules(dayPosition: Int) {
        // The adapter is fixed to one day position, so changing the day means a new adapter.
        recyclerViewSchedules?.adapter = SchedulesAdapter(viewModel, dayPosition)
    }

    /**
     * Drops the view references so the fragment does not keep the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressBar = null
        recyclerViewDays = null
        recyclerViewSchedules = null
        errorView = null
    }
}
