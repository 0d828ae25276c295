/*
 * Opens each shared dialog or list screen from a bare activity. That activity's nav host uses the
 * main navigation graph with an added start destination. Each test picks a value, then checks what
 * the caller's callback received and that navigation returned to the caller. openCaller must run
 * first, because it sets navController, navHost and caller. shown and assertBackOnTheCaller idle
 * the main looper before they read, so pending navigation has finished, and results holds
 * everything the callbacks passed, in call order, for one list comparison at the end.
 */
package com.dratelin.utils.views.dialogs

import android.content.res.Resources
import android.view.View
import android.widget.CalendarView
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.vcr.vendor.Duration
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentAlertDialogBinding
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBinding
import com.dratelin.utils.databinding.FragmentTimeBottomSheetBinding
import com.dratelin.utils.databinding.RowListBottomSheetBinding
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragment
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment
import com.dratelin.utils.views.fragments.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar
import java.util.Date

/**
 * The shared dialogs and lists, opened through the main navigation graph from a screen, as the
 * app's screens open them, and answering that screen.
 */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {

    /** The screen that opens the dialogs. */
    class CallerFragment : Fragment()

    private lateinit var navController: NavController
    private lateinit var navHost: NavHostFragment
    private lateinit var caller: Fragment
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val results = mutableListOf<Any?>()

    private fun openCaller() {
        // setup creates, starts and resumes a plain AppCompatActivity, which then hosts the nav
        // host directly in its content view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        navController = navHost.navController
        val graph = navController.navInflater.inflate(com.dratelin.navigation.R.navigation.navigation_activity_main)
        // A destination for CallerFragment with a fresh id is added and made the start
        // destination, so the graph opens on it and the dialogs have a screen to return to.
        val callerDestination = FragmentNavigator.Destination(
            navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        ).apply {
            id = View.generateViewId()
            setClassName(CallerFragment::class.java.name)
        }
        graph.addDestination(callerDestination)
        graph.setStartDestination(callerDestination.id)
        navController.graph = graph
        // Runs the pending navigation so that the caller fragment exists before it is read.
        ShadowLooper.idleMainLooper()
        caller = navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private inline fun <reified T : Fragment> shown(): T {
        ShadowLooper.idleMainLooper()
        // single() fails if the nav host holds no fragment of this type or more than one.
        return navHost.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun assertBackOnTheCaller() {
        ShadowLooper.idleMainLooper()
        // The top destination must again be the caller's, identified by its class name.
        assertEquals(CallerFragment::class.java.name,
            (navController.currentDestination as FragmentNavigator.Destination).className)
    }

    /**
     * A getter, so each use builds a fresh array; each id is the key that selection and
     * preselection use.
     */
    private val durations: Array<Selectable>
        get() = arrayOf(Duration("15", "15 minutes"), Duration("30", "30 minutes"), Duration("45", "45 minutes"))

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out by hand gives the list 1000 by 5000 pixels, so every row gets a
        // view holder; without this, findViewHolderForAdapterPosition returns null and !! throws.
        measure(0, 0)
        layout(0, 0, 1000, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listBottomSheetReturnsThePickedItem() {
        openCaller()
        // The last argument, "30", is the preselected id, so the second row carries the mark.
        ListBottomSheetFragment.show<Duration>(caller, "duration", "Duration", durations, "30") { key, item ->
            results += key
            results += item.id
        }
        val sheet = shown<ListBottomSheetFragment>()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.fragment_list_bottom_recycler_view)

        val marks = (0..2).map { (DataBindingUtil.getBinding<RowListBottomSheetBinding>(list.row(it)))!!.rowListImgViewSelect.visibility }
        // Only the preselected "30" row shows its mark, and the other rows keep the space with
        // INVISIBLE.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), marks)

        list.row(2).performClick()

        // The callback receives the key given to show and the tapped item, here the third row,
        // with id "45".
        assertEquals(listOf("duration", "45"), results)
        assertBackOnTheCaller()
    }

    @Test
    fun listScreenReturnsThePickedItem() {
        openCaller()
        // ListFragment replaces the caller as a full screen instead of showing over it.
        ListFragment.show<Duration>(caller, "duration", "Duration", durations) { _, item -> results += item.title }
        val screen = shown<ListFragment>()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.fragment_list_recycler_view)

        list.row(0).performClick()

        // The list replaced the caller, which gets the result once it is back.
        assertBackOnTheCaller()
        assertEquals(listOf("15 minutes"), results)
    }

    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Date =
        Calendar.getInstance().apply { set(year, month, day, hour, minute, 0) }.time

    private fun Date.fields(vararg fields: Int): List<Int> {
        val calendar = Calendar.getInstance().apply { time = this@fields }
        return fields.map { calendar.get(it) }
    }

    @Test
    fun datePickerReturnsThePickedDay() {
        openCaller()
        val minimum = date(2030, Calendar.JANUARY, 10)
        DateBottomSheetFragment.show(caller, "start", "Start", date(2030, Calendar.JANUARY, 12), minimum) { key, date ->
            results += key
            results.add(date.fields(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH))
        }
        val sheet = shown<DateBottomSheetFragment>()
        val calendarView: CalendarView = sheet.requireView().findViewById(R.id.fragment_select_date_calendarView)
        // The minimum date is passed straight to the CalendarView.
        assertEquals(minimum.time, calendarView.minDate)

        // The user taps the 15th.
        val delegate = ReflectionHelpers.getField<Any>(calendarView, "mDelegate")
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(delegate, "mOnDateChangeListener")
            .onSelectedDayChange(calendarView, 2030, Calendar.JANUARY, 15)
        (sheet.viewDataBinding as FragmentDateBottomSheetBinding).fragmentSelectDateImgViewSelect.performClick()

        // The callback receives the tapped 15th, not the preselected 12th.
        assertEquals(listOf("start", listOf(2030, Calendar.JANUARY, 15)), results)
        assertBackOnTheCaller()
    }

    @Test
    fun timePickerReturnsTheChosenTimeInFiveMinuteSteps() {
        openCaller()
        TimeBottomSheetFragment.show(caller, "from", "From", date(2030, 0, 1, 10, 37)) { key, time ->
            results += key
            results.add(time!!.fields(Calendar.HOUR_OF_DAY, Calendar.MINUTE))
        }
        val sheet = shown<TimeBottomSheetFragment>()
        val picker = sheet.requireView().findViewById<TimePicker>(R.id.fragment_select_time_timePicker_from)
        // The minute spinner inside the TimePicker, found by the platform's own id.
        val minutes = picker.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("minute", "id", "android"))
        // A start time of 10:37 shows minute index 7, labelled "35": minutes run in steps of five,
        // so 37 falls to 35.
        assertEquals(listOf(10, 7, "35"), listOf(picker.hour, minutes.value, minutes.displayedValues[minutes.value]))

        picker.hour = 14
        // Index 9 carries the label "45", so the result is 14:45.
        minutes.value = 9
        (sheet.viewDataBinding as FragmentTimeBottomSheetBinding).fragmentSelectTimeImgViewSelect.performClick()

        assertEquals(listOf("from", listOf(14, 45)), results)
        assertBackOnTheCaller()
    }

    @Test
    fun messageSheetReturnsThePressedButtonAndItsDismissal() {
        openCaller()
        // cancelable = false must reach the dialog, which the check below confirms.
        MessageBottomSheetFragment.show(
            fragment = caller,
            title = "Delete the class?",
            buttonLeftText = "Delete",
            buttonRightText = "Keep",
            cancelable = false,
            dismissListener = { results += "dismissed" },
            listener = { results += it }
        )
        val sheet = shown<MessageBottomSheetFragment>()
        val binding = sheet.viewDataBinding as FragmentMessageBottomSheetBinding
        assertFalse(shadowOf(sheet.requireDialog()).isCancelable)
        // No message was given, so the message view is hidden.
        assertEquals(View.GONE, binding.fragmentMessageMessage.visibility)

        binding.fragmentMessageBttnConfirmRight.performClick()

        assertBackOnTheCaller()
        // The dismissal callback runs before the button callback, which receives the right
        // button's text.
        assertEquals(listOf("dismissed", "Keep"), results)
    }

    @Test
    fun alertDialogReturnsThePressedButton() {
        openCaller()
        // Only a left button is given, so the right one is hidden, and the message's HTML tag is
        // rendered, leaving plain text.
        AlertDialogFragment.show(caller, title = "Saved", message = "The class is <b>saved</b>", buttonLeftText = "OK") {
            results += it
        }
        val binding = shown<AlertDialogFragment>().viewDataBinding as FragmentAlertDialogBinding
        assertEquals(View.GONE, binding.fragmentMessageBottomSheetBttnConfirmRight.visibility)
        assertEquals("The class is saved", binding.fragmentMessageBottomSheetMessage.text.toString())

        binding.fragmentMessageBottomSheetBttnConfirmLeft.performClick()

        // The button callback receives the pressed button's text.
        assertEquals(listOf("OK"), results)
        assertBackOnTheCaller()
    }
}
