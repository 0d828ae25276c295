/*
 * Shows a weekly plan as a row of week days and the preparations for the selected day. On view
 * creation it caches its views, wires the next and previous arrows, and asks the view model for
 * the FIRST week. Each request returns a LiveData whose Resource states drive the screen: Loading
 * swaps the progress bar and the content, Success binds the plan and rebuilds both adapters, and
 * Error hands the state to the error view with a retry. Both adapters read their rows from the
 * same view model.
 */
package com.dratelin.weeklyplan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBinding
import javax.inject.Inject

/**
 * To view the weeks for the weekly plan.
 */
@Screen("Weekly Plan")
class WeeklyPlanFragment : BaseBindingFragment() {

    /**
     * Provided through WeeklyPlanFragmentModule, which gets it from a ViewModelProvider scoped to
     * this fragment.
     */
    @Inject
    lateinit var viewModel: WeeklyPlanViewModel

    /**
     * Both adapters are replaced rather than updated, because DayPreparationAdapter fixes its day
     * position when it is built.
     */
    private var dayPreparationAdapter: DayPreparationAdapter? = null
    private var weekDaysAdapter: WeekDaysAdapter? = null

    /**
     * These are filled by findViews and cleared in onDestroyView, and every use goes through safe
     * calls, so calls made while they are null change nothing.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerViewWeekDays: RecyclerView? = null
    private var recyclerViewPreparations: RecyclerView? = null
    private var imageViewNextWeek: ImageView? = null
    private var imageViewPreviousWeek: ImageView? = null
    private var textViewMonthTitle: TextView? = null
    private var errorView: ErrorView? = null

    /**
     * The base binding fragment uses this layout resource.
     */
    override val layoutId: Int
        get() = R.layout.fragment_weekly_plan

    /**
     * Called when the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initListeners, because the listeners are set through the
        // cached arrow views and would be skipped while those fields are null.
        findViews()
        initListeners()
        getWeekDays(WeeklyPlanViewModel.Week.FIRST)
    }

    /**
     * Find views in the fragment.
     */
    private fun findViews() {
        // Lookups go through the fragment's root view, so an id missing from the layout leaves its
        // field null.
        progressBar = view?.findViewById(R.id.progress_bar_fragment_weekly_plan)
        recyclerViewWeekDays = view?.findViewById(R.id.recycler_view_fragment_weekly_plan_week_days)
        recyclerViewPreparations = view?.findViewById(R.id.recycler_view_fragment_weekly_plan_preparations)
        imageViewNextWeek = view?.findViewById(R.id.image_view_fragment_weekly_plan_next_week)
        imageViewPreviousWeek = view?.findViewById(R.id.image_view_fragment_weekly_plan_previous_week)
        textViewMonthTitle = view?.findViewById(R.id.text_view_fragment_weekly_plan_month_title)
        errorView = view?.findViewById(R.id.error_view_fragment_weekly_plan)
    }

    /**
     * Init the listeners.
     */
    private fun initListeners() {
        imageViewNextWeek?.setOnClickListener {
            getWeekDays(WeeklyPlanViewModel.Week.NEXT)
        }
        imageViewPreviousWeek?.setOnClickListener {
            getWeekDays(WeeklyPlanViewModel.Week.PREVIOUS)
        }
    }

    /**
     * Get week days preparations to view them.
     */
    private fun getWeekDays(week: WeeklyPlanViewModel.Week? = null) {
        // The observer is tied to the fragment's own lifecycle, so it stops receiving states once
        // the fragment is destroyed.
        viewModel.getWeekDays(week).observe(this, Observer { resource ->
            handleResource(resource)
        })
    }

    /**
     * @param resource the response of the week days.
     *
     * Handle resource state of fetching week days.
     */
    private fun handleResource(resource: Resource) {
        // The generic type of Success is erased, so only the Success class is checked at runtime
        // and the cast to the weekly plan wrapper is unchecked.
        when (resource) {
            is Resource.Loading -> handleWeekDaysLoadingResource(resource)
            is Resource.Success<*> -> handleWeekDaysSuccessResource(resource as Resource.Success<BaseWrapper<WeeklyPlanWrapper>>)
            is Resource.Error -> handleWeekDaysErrorResource(resource)
        }
    }

    /**
     * @param resource the loading resource state.
     *
     * Handle loading state of the week days response.
     */
    private fun handleWeekDaysLoadingResource(resource: Resource.Loading) {
        // While loading, the content and the arrows are hidden so that the week cannot be changed
        // again. The error view's visibility is left to its error property.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerViewWeekDays?.visibility = View.GONE
            recyclerViewPreparations?.visibility = View.GONE
            imageViewNextWeek?.visibility = View.GONE
            imageViewPreviousWeek?.visibility = View.GONE
            textViewMonthTitle?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerViewWeekDays?.visibility = View.VISIBLE
            recyclerViewPreparations?.visibility = View.VISIBLE
            imageViewNextWeek?.visibility = View.VISIBLE
            imageViewPreviousWeek?.visibility = View.VISIBLE
            textViewMonthTitle?.visibility = View.VISIBLE
        }
    }

    /**
     * @param success the success response of week days
     *
     * Handle success response of the week days.
     */
    private fun handleWeekDaysSuccessResource(success: Resource.Success<BaseWrapper<WeeklyPlanWrapper>>) {
        // Clearing the error first removes any error left by an earlier failed request.
        errorView?.error = null
        bind<FragmentWeeklyPlanBinding> {
            // The plan is null when either the response or its data is null.
            this?.plan = success.data?.data
        }
        initWeekDaysAdapter()
    }

    /**
     * Init the week days adapter.
     */
    private fun initWeekDaysAdapter() {
        weekDaysAdapter = WeekDaysAdapter(viewModel)
        recyclerViewWeekDays?.adapter = weekDaysAdapter
        // A new WeekDaysAdapter starts with selectedPosition 0. For example, after tapping NEXT
        // the first day of the new week is selected and its preparations are shown.
        val selectedPosition = weekDaysAdapter!!.selectedPosition
        dayPreparationAdapter = DayPreparationAdapter(viewModel, selectedPosition)
        recyclerViewPreparations?.adapter = dayPreparationAdapter
        initWeekDaysAdapterListener()
    }

    /**
     * Init week days adapter listener.
     */
    private fun initWeekDaysAdapterListener() {
        // A tap builds a preparation adapter for the tapped day. For example, tapping position 3
        // shows that day's preparations, read from getWeekDayPreparation(3, row).
        weekDaysAdapter?.setOnItemClickListener { _, position ->
            dayPreparationAdapter = DayPreparationAdapter(viewModel, position)
            recyclerViewPreparations?.adapter = dayPreparationAdapter
        }
    }

    /**
     * @param resource the error response.
     *
     * Handle Error state of week days response.
     */
    private fun handleWeekDaysErrorResource(resource: Resource.Error) {
        // Each error sets a fresh retry listener on the same error view.
        errorView?.error = resource
        errorView?.setOnRetryClickListener {
            // Retry passes no week (null), so the view model repeats the last FIRST, NEXT or
            // PREVIOUS request.
            getWeekDays()
        }
    }

    /**
     * Called when the views are destroyed.
     */
    override fun onDestroyView() {
        // The views and adapters are released here because the fragment can outlive its view.
        super.onDestroyView()
        weekDaysAdapter = null
        dayPreparationAdapter = null
        progressBar = null
        recyclerViewPreparations = null
        recyclerViewWeekDays = null
        imageViewPreviousWeek = null
        imageViewNextWeek = null
        textViewMonthTitle = null
        errorView = null
    }
}
