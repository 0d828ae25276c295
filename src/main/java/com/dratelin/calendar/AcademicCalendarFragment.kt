/*
 * Shows a month calendar with a dot on each day that has events, and a list of events filtered to
 * the selected day. On view creation it finds its views, registers calendar listeners and fetches
 * the displayed month; each month change fetches that whole month again through the view model's
 * getUserEvents LiveData. Loading states swap the progress bar and list, errors show a toast, and
 * success rebuilds the list and adds a dot decorator. Subclasses supply the adapter, the view
 * model and the adapter listeners, and handleAdapterListeners runs each time the adapter is
 * reattached.
 */
package com.dratelin.calendar

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.calendar.AcademicCalendarEvent
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import java.util.Calendar
import java.util.Locale

@Screen("Academic Calendar")
abstract class AcademicCalendarFragment : BaseFragment(), AcademicCalender {

    /**
     * Reassigned to the RecyclerView on every updateEvents, after the view model has filtered
     * events for the selected day.
     */
    abstract val calenderAdapter: AcademicCalendarAdapter<*>

    abstract val calenderViewModel: AcademicCalendarViewModel

    /**
     * Held only between onViewCreated and onDestroyView; every use goes through a safe call, so
     * calls after the view is gone do nothing.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var calendarView: MaterialCalendarView? = null
    private var addFabButton: FloatingActionButton? = null
    /**
     * Null means no day is selected, and updateEvents then receives null.
     */
    private var selectedDay: CalendarDay? = null

    override val layoutId: Int
        get() = R.layout.fragment_academic_calendar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first, because initListeners and the title formatter both reach the
        // calendar through calendarView.
        findViews()
        initListeners()
        initCalendarCustomMonthsName()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_academic_calendar)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_academic_calendar)
        calendarView = view?.findViewById(R.id.calendar_view_academic_calendar)
        addFabButton = view?.findViewById(R.id.floating_action_button_fragment_calender_add)
    }

    private fun initCalendarCustomMonthsName() {
        calendarView?.setTitleFormatter(
            MonthArrayTitleFormatter(
                resources.getTextArray(
                    R.array
                        .custom_months_name
                )
            )
        )
    }

    private fun initListeners() {
        // Only the month and year matter here, since getEvents widens the request to the whole
        // month.
        calendarView?.setOnMonthChangedListener { _, date ->
            val calendar = Calendar.getInstance()
            // Month is 0-indexed i.e. 0-11
            calendar.set(Calendar.MONTH, date.month)
            calendar.set(Calendar.YEAR, date.year)
            calendar.set(Calendar.DAY_OF_MONTH, date.day)

            getEvents(calendar)
        }

        // Tapping the selected day again clears the selection; tapping any other day selects it,
        // and both paths refilter the list.
        calendarView?.setOnDateChangedListener { _, date, _ ->
            if (selectedDay == date) {
                // Unselect date
                calendarView?.setSelectedDate(null as CalendarDay?)
                selectedDay = null
                updateEvents(selectedDay)
            } else {
                selectedDay = date
                updateEvents(selectedDay)
            }
        }
        // On the first call selectedDay is null, so today is selected; on a refresh the earlier
        // selection is kept.
        if (selectedDay != null) {
            calendarView?.setSelectedDate(selectedDay)
        } else {
            calendarView?.selectedDate = CalendarDay.today()
        }
        selectedDay = calendarView?.selectedDate
        // This loads the month on screen.
        val calendar = Calendar.getInstance()
        // currentDate is the month on screen, not the selected day; if it is null, the current
        // month is fetched.
        calendarView?.currentDate?.let {
            calendar.set(Calendar.MONTH, it.month)
            calendar.set(Calendar.YEAR, it.year)
            calendar.set(Calendar.DAY_OF_MONTH, it.day)
        }
        getEvents(calendar)
    }

    private fun updateEvents(selectedDay: CalendarDay?) {
        calenderViewModel.updateEvents(selectedDay)
        initAdapter()
    }

    abstract fun handleAdapterListeners()

    private fun getEvents(calendar: Calendar) {
        // For February 2024 this gives startDate "2024-02-01" and endDate "2024-02-29",
        // zero-padded with Locale.US so the digits are always ASCII.
        val startingDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        // Month is 0-indexed i.e. 0-11
        val month = calendar.get(Calendar.MONTH) + 1

        val formattedMonth = String.format(Locale.US, "%02d", month)
        val formattedDay = String.format(Locale.US, "%02d", startingDay)
        val startDate = "$year-$formattedMonth-$formattedDay"
        val formattedEndMonth = String.format(Locale.US, "%02d", month)
        val formattedEndDay = String.format(Locale.US, "%02d", endDay)
        val endDate = "$year-$formattedEndMonth-$formattedEndDay"

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        calenderViewModel.getUserEvents(startDate, endDate).observe(
            viewLifecycleOwner,
            Observer {
                handleResource(it)
            }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: Resource) {
        // The success payload is not read; handleSuccessResource takes its data from
        // calenderViewModel.events instead.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource(resource as Resource.Success<BaseWrapper<List<AcademicCalendarEvent>>>)
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides the list behind the progress bar; false reverses that.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource(success: Resource.Success<BaseWrapper<List<AcademicCalendarEvent>>>) {
        // Keys must match the format built in shouldDecorate; if events is null the set is null
        // and no day gets a dot.
        val calendarDays = calenderViewModel.events?.map {
            "${it?.startDateYear}-${it?.startDateMonth}-${it?.startDateDay}"
        }?.toHashSet()
        // Refilters for the current selection so the list reflects the newly loaded month.
        updateEvents(selectedDay)
        updateCalendarView(calendarDays)
    }

    private fun initAdapter() {
        recyclerView?.adapter = calenderAdapter
        handleAdapterListeners()
    }

    private fun updateCalendarView(days: HashSet<String>?) {
        val localCalendarView = calendarView
        // addDecorator adds to the decorators already present; refreshAcademicCalender clears them
        // all with removeDecorators.
        localCalendarView?.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay?): Boolean {
                // CalendarDay months are 0-based here, so March 5, 2024 (month 2) becomes
                // "2024-3-5", without zero padding.
                return days?.contains("${day?.year}-${day?.month?.plus(1)}-${day?.day}") == true
            }

            override fun decorate(view: DayViewFacade?) {
                if (view != null) {
                    val color =
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    view.addSpan(DotSpan(DOT_SPAN_RADIUS, color))
                }
            }
        })
    }

    private fun handleErrorResource(resource: Resource.Error) {
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
    }

    override fun refreshAcademicCalender() {
        // Reapplies the selection and fetches the displayed month again, then refilters the list
        // for the calendar's selected date and clears the existing dots.
        initListeners()
        updateEvents(calendarView?.selectedDate)
        calendarView?.removeDecorators()
    }

    override fun onDestroyView() {
        // Clearing these before super drops the fragment's references to views that are being
        // destroyed.
        progressBar = null
        recyclerView = null
        calendarView = null
        addFabButton = null

        super.onDestroyView()
    }

    companion object {
        /**
         * A dot radius of 3, passed through getDp and shared by every decorated day.
         */
        private val DOT_SPAN_RADIUS = getDp(3)
    }
}
