/*
 * Shows a calendar in a bottom sheet for picking a date and hands the picked date back to the
 * caller through the fragment result API. A caller uses show, which registers a result listener
 * under a request key and then navigates with a bundle holding the key, the title and the optional
 * dates. The fragment reads those navigation args, sets the calendar's minimum and starting dates,
 * and updates selectedDate through onDateChanged. onSelectButtonClicked posts selectedDate under
 * the same key and closes the sheet.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.minDate
import com.dratelin.core.utils.android.setDate
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding
import java.util.Calendar
import java.util.Date

class DateBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    private lateinit var calendarView: CalendarView

    override val layoutId: Int = R.layout.fragment_date_bottom_sheet

    val args: DateBottomSheetFragmentArgs by navArgs()

    /**
     * Holds the current moment unless the args carry a selected date, so pressing select without
     * touching the calendar returns today.
     */
    private var selectedDate: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.selectedDate?.let { selectedDate = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before setupDatePicker, because setupDatePicker uses the lateinit
        // calendarView.
        findViews()
        setupDatePicker()
        bindData()
    }

    private fun findViews() {
        view?.let { calendarView = it.findViewById(R.id.fragment_select_date_calendarView) }
    }

    private fun bindData() {
        bind<FragmentDateBottomSheetBinding> {
            it?.dateBottomSheetFragment = this@DateBottomSheetFragment
        }
    }

    private fun setupDatePicker() {
        args.minimumDate?.let { calendarView.minDate(it) }
        args.selectedDate?.let { calendarView.setDate(it, true, true) }
    }

    fun onSelectButtonClicked() {
        setFragmentResult(
            args.key,
            bundleOf(
                DATA to selectedDate,
            ),
        )
        findNavController().navigateUp()
    }

    fun onDateChanged(
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        // getInstance starts from the current time, so only year, month and day are replaced and
        // the hour, minute and second stay as they are now. The month is zero-based as Calendar
        // expects, so 0 means January.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        selectedDate = calendar.time
    }

    companion object {

        const val DATA = "data"
        const val DEFAULT_REQUEST_KEY = "default_request_key"

        fun show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            listener: (
                requestKey: String,
                date: Date,
            ) -> Unit,
        ) {
            // The listener is registered before navigating and is keyed by requestKey, so callers
            // that use different keys each get only their own result. The cast below throws if the
            // bundle has no Date under DATA.
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                val date = bundle[DATA] as Date
                listener(key, date)
            }

            val navController = fragment.findNavController()
            navController.navigate(
                R.id.dateActionDirection,
                Bundle().apply {
                    // These key names must match the names of the navigation arguments that the
                    // fragment reads through args.
                    putString("key", requestKey)
                    putString("title", title)
                    putSerializable("selectedDate", selectedDate)
                    putSerializable("minimumDate", minimumDate)
                },
            )
        }

    }
}
