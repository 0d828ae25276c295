/*
 * Shows a bottom sheet with a TimePicker whose minutes move in five-minute steps, and returns the
 * chosen time to the calling fragment as a Date fragment result. The companion show registers a
 * listener under the caller's request key and navigates with that key, a title and an optional
 * start time. Inside the sheet, the start time is read in onCreate. The picker is found, limited
 * to five-minute slots and set in onViewCreated. The select button posts the result under the key
 * from the arguments, then pops the sheet.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getTime
import com.dratelin.core.utils.android.setTime
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentTimeBottomSheetBinding
import java.util.ArrayList
import java.util.Date

class TimeBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    companion object {

        const val DATA = "data"
        const val DEFAULT_REQUEST_KEY = "default_request_key"

        /**
         * The listener uses requestKey and the sheet posts under that same key from its arguments,
         * so callers with different keys each get only their own result; the value is cast
         * straight to Date.
         */
        fun show(
            fragment: Fragment,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectedTime: Date? = null,
            listener: (String, Date?) -> Unit
        ) {
            fragment.setFragmentResultListener(requestKey) { key, bundle ->
                val data: Date = bundle[DATA] as Date
                listener(key, data)
            }
            fragment.findNavController().navigate(
                R.id.timeActionDirection,
                bundleOf("key" to requestKey, "title" to title, "selectedTime" to selectedTime)
            )
        }
        /**
         * Subtracted from the slot count so that the last picker index is 11, the twelfth
         * five-minute slot.
         */
        const val MINUS_TIME_INTERVAL = 1
        const val TIME_PICKER_INTERVAL = 5

        private const val ANDROID = "android"
        private const val ID = "id"
        private const val MINUTE = "minute"
        // Time scrolling
        const val MIN_VALUE = 0
        const val MAX_VALUE = 60
    }

    private lateinit var timePicker: TimePicker

    override val layoutId: Int = R.layout.fragment_time_bottom_sheet

    val args: TimeBottomSheetFragmentArgs by navArgs()

    private var selectedTime: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.selectedTime?.let {
            selectedTime = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews has to run first, because timePicker is lateinit and setupTimePicker reads it,
        // which would otherwise throw.
        findViews()
        setupTimePicker()
        bindData()
    }

    private fun findViews() {
        view?.apply {
            timePicker = findViewById(R.id.fragment_select_time_timePicker_from)
        }
    }

    private fun bindData() {
        bind<FragmentTimeBottomSheetBinding> {
            this?.timeBottomSheetFragment = this@TimeBottomSheetFragment
        }
    }

    private fun setupTimePicker() {
        setTimePickerInterval(timePicker)
        setTimePickerTime()
    }

    @SuppressLint("DiscouragedPrivateApi")
    @Suppress("SwallowedException")
    private fun setTimePickerInterval(timePicker: TimePicker) {
        try {
            // The minute spinner is found through the platform's internal identifier. If it is
            // missing, setting minValue on null throws, the error is logged and the picker keeps
            // its normal minutes.
            val minutePicker = timePicker.findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier(MINUTE, ID, ANDROID)
            )
            minutePicker.minValue = MIN_VALUE / TIME_PICKER_INTERVAL
            minutePicker.maxValue = (MAX_VALUE / TIME_PICKER_INTERVAL) - MINUS_TIME_INTERVAL
            val displayedValues = ArrayList<String>()
            // With 60 and 5, the loop adds twelve labels, 00, 05 through 55, one for each index
            // from 0 to 11, so the displayed array covers the whole range.
            var i: Int = MIN_VALUE
            while (i < MAX_VALUE) {
                displayedValues.add(String.format("%02d", i))
                i = i.plus(TIME_PICKER_INTERVAL)
            }
            minutePicker.displayedValues = displayedValues.toTypedArray()
        } catch (e: Exception) {
            Log.e(TimeBottomSheetFragment::class.java.name, "Exception: $e")
        }
    }

    private fun setTimePickerTime() {
        // Uses the caller's time when one was passed, otherwise the current time.
        this.selectedTime.let { selectedTime: Date ->
            try {
                // The step matches the five-minute slots built above, and a failure is only
                // printed, leaving the picker on whatever time it held.
                timePicker.setTime(date = selectedTime, minutesStep = TIME_PICKER_INTERVAL)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The result is posted before navigateUp, under the caller's key, and getTime gets the same
     * step that setTime used.
     */
    fun onSelectButtonClicked() {
        val key = args.key
        val date = timePicker.getTime(TIME_PICKER_INTERVAL)
        setFragmentResult(key, bundleOf(DATA to date))
        findNavController().navigateUp()
    }

    @Suppress("EmptyFunctionBlock", "UNUSED_PARAMETER")
    fun onTimeChanged(hourOfDay: Int, minute: Int) {
    }
}
