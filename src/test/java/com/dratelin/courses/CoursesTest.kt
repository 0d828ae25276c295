/*
 * Exercises the course screens and the digital library for a teacher, a student and a guardian.
 * The tests reach them through the drawer or the home shortcuts, tap rows and sheets, and check
 * view model data and the server store. shown waits until the nav host's last child fragment is
 * the wanted type and has a view. row scrolls a list and waits for the view holder, so rows beyond
 * the screen can still be clicked. Likes and rates are checked both in the store and in the view
 * model, because each side updates asynchronously.
 */
package com.dratelin.courses

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.assignments.rating.RatingBottomSheet
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.courses.details.adapters.AttachmentsAdapter
import com.dratelin.courses.details.adapters.VcrAdapter
import com.dratelin.courses.teacher.CourseActionsBottomSheetFragment
import com.dratelin.courses.teacher.CourseActionsBottomSheetFragmentArgs
import com.dratelin.digitallibrary.DigitalLibraryFragment
import com.dratelin.filter.FilterActivity
import com.dratelin.home.home
import com.dratelin.main.MainActivity
import com.dratelin.main.parentchild.ParentChildActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoursesTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    /**
     * Lists every fragment of the nav host's child manager. The last one is treated as the screen
     * on top.
     */
    private val fragments: List<Fragment>
        get() = (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main)
            as NavHostFragment).childFragmentManager.fragments

    private inline fun <reified T : Fragment> shown(): T {
        // The view is checked too, because a fragment can be added before its view exists, and
        // requireView would then throw.
        app.waitUntil("${T::class.java.simpleName} to show") { fragments.lastOrNull() is T && fragments.last().view != null }
        return fragments.last() as T
    }

    /**
     * Each account's password is its user name followed by 123.
     */
    private fun open(user: String, item: Int) {
        main = app.signIn(user, "${user}123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu.performIdentifierAction(item, 0)
    }

    /**
     * Unlike texts, which reads only attached children, this scrolls first and waits for the
     * holder, so it reaches rows off screen.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        app.waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun CourseDetailsFragment.tabs(): RecyclerView = requireView().findViewById(R.id.filter_view_fragment_course_details)

    private fun CourseDetailsFragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view_fragment_course_details)

    /**
     * Opens Physics as the teacher and waits until all seven tabs exist.
     */
    private fun openPhysics(): CourseDetailsFragment {
        open("teacher", R.id.item_menu_activity_main_navigation_view_video_lecture)
        val courses = shown<CoursesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        app.waitUntil("the courses") { courses.texts(R.id.text_view_row_courses_title).contains("Physics") }
        // The index comes from the titles on screen. It matches the adapter position only while
        // the list starts at the top.
        courses.row(courses.texts(R.id.text_view_row_courses_title).indexOf("Physics")).performClick()
        val details = shown<CourseDetailsFragment>()
        app.waitUntil("the tabs") { details.tabs().childCount == 7 }
        return details
    }

    /**
     * Reads one video title per adapter item from the view model, whichever tab is shown. The
     * title is null where no attachment is found.
     */
    private fun CourseDetailsFragment.titles(): List<String?> =
        (0 until (list().adapter?.itemCount ?: 0)).map { viewModel.getAttachmentBy("videos", it)?.title }

    @Test
    fun aTeacherSeesEachTabsCountAndItemsFiltersLikesAndRates() {
        val details = openPhysics()
        val labels = (0 until 7).map { (details.tabs().getChildAt(it) as TextView).text.toString() }
        // Each tab label carries its item count.
        assertEquals(listOf("Videos (3)", "Materials (1)", "Exams (1)", "Homeworks (1)", "Discussions (1)", "VCRs (1)", "Others (1)"), labels)
        app.waitUntil("the videos") { details.titles() == listOf("Speed and velocity", "Kinetic energy", "Acceleration") }

        // Tab 5, VCRs, swaps the list's adapter to VcrAdapter, and tab 0 brings back
        // AttachmentsAdapter.
        details.tabs().getChildAt(5).performClick()
        app.waitUntil("the VCRs") { details.list().adapter is VcrAdapter && details.list().adapter!!.itemCount == 1 }
        details.tabs().getChildAt(0).performClick()
        app.waitUntil("the videos again") { details.list().adapter is AttachmentsAdapter && details.titles().size == 3 }

        app.waitUntil("the preparation filter") { main.toolbar?.menu?.findItem(R.id.item_menu_fragment_browse_content_filter) != null }
        shadowOf(main).clickMenuItem(R.id.item_menu_fragment_browse_content_filter)
        val filter = app.next(main) as FilterActivity
        val rows = filter.findViewById<RecyclerView>(com.dratelin.filter.R.id.recycler_view_activity_filter)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(com.dratelin.filter.R.id.text_view_row_filter_title).text == "Motion" }.performClick()
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The Motion filter keeps two of the three videos.
        app.waitUntil("the videos of Motion") { details.titles() == listOf("Speed and velocity", "Acceleration") }

        details.list().row(0).findViewById<View>(com.dratelin.digitallibrary.R.id.linear_layout_row_digital_library_like).performClick()
        // Row 0 under the filter is attachment 31. Its likes array must hold exactly the teacher's
        // id 3.
        app.waitUntil("the stored like") { app.server.store().get("attachments", 31).getAsJsonArray("likes")?.size() == 1 }
        assertEquals("3", app.server.store().get("attachments", 31).getAsJsonArray("likes").single().asString)
        app.waitUntil("the liked row") { details.viewModel.getAttachmentBy("videos", 0)?.run { liked && likeCount == 1 } == true }

        // Row 1 under the filter is attachment 33. The rate of 4 is stored under key 3 and shown
        // on the row as 4.0.
        details.list().row(1).findViewById<View>(com.dratelin.digitallibrary.R.id.linear_layout_row_digital_library_rate).performClick()
        app.waitUntil("the rating sheet") { details.childFragmentManager.fragments.any { it is RatingBottomSheet && it.view != null } }
        val rating = details.childFragmentManager.fragments.first { it is RatingBottomSheet }.requireView()
        rating.findViewById<MaterialRatingBar>(com.dratelin.assignments.R.id.rating_bar_bottom_sheet_rating).rating = 4f
        rating.findViewById<Button>(com.dratelin.assignments.R.id.button_bottom_sheet_rating_submit).performClick()
        app.waitUntil("the stored rate") { app.server.store().get("attachments", 33).has("rates") }
        assertEquals(4.0, app.server.store().get("attachments", 33).getAsJsonObject("rates").get("3").asDouble, 0.0)
        app.waitUntil("the row's rate") { details.viewModel.getAttachmentBy("videos", 1)?.rate == "4.0" }
    }

    @Test
    fun theTeachersActionsButtonOpensTheCourseActions() {
        open("teacher", R.id.item_menu_activity_main_navigation_view_video_lecture)
        val courses = shown<CoursesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        app.waitUntil("the courses") { courses.texts(R.id.text_view_row_courses_title).contains("Physics") }
        courses.row(courses.texts(R.id.text_view_row_courses_title).indexOf("Physics"))
            .findViewById<View>(R.id.image_view_row_courses_more).performClick()
        val sheet = shown<CourseActionsBottomSheetFragment>()
        // The sheet receives the chosen course through its navigation arguments.
        assertEquals("Physics", CourseActionsBottomSheetFragmentArgs.fromBundle(sheet.requireArguments()).course?.courseTitle)
        sheet.requireView().findViewById<View>(R.id.linear_layout_fragment_course_actions_bottom_sheet_manage_content).performClick()
        app.waitUntil("the course's content") { fragments.lastOrNull() is CourseDetailsFragment }
    }

    @Test
    fun aStudentPagesTheDigitalLibraryAndLikesAnItem() {
        open("student", com.dratelin.digitallibrary.R.id.item_menu_activity_main_navigation_view_digital_library)
        val library = shown<DigitalLibraryFragment>()
        val list = library.requireView().findViewById<RecyclerView>(com.dratelin.digitallibrary.R.id.recycler_view_fragment_digital_library)
        // The first page holds 10 items. Showing row 9 loads the remaining 2, and the title of
        // item 12 confirms their order.
        app.waitUntil("the first page") { library.viewModel.librariesCount == 10 }
        list.scrollToPosition(9)
        app.waitUntil("the second page") { library.viewModel.librariesCount == 12 }
        assertEquals("Library item 12", library.viewModel.getLibrary(11)?.title)

        list.row(11).findViewById<View>(com.dratelin.digitallibrary.R.id.linear_layout_row_digital_library_like).performClick()
        // Row 11 is attachment 112.
        app.waitUntil("the stored like") { app.server.store().get("attachments", 112).getAsJsonArray("likes")?.size() == 1 }
        assertEquals(true, library.viewModel.getLibrary(11)?.liked)
    }

    @Test
    fun aGuardiansVideoLecturesShortcutOpensTheChildsCourses() {
        // The guardian lands on a child picker before reaching main. The test picks the second
        // child.
        val picker = app.signIn("guardian", "guardian123") as ParentChildActivity
        val children = picker.findViewById<RecyclerView>(com.dratelin.main.R.id.recycler_view_activity_parent_child)
        app.waitUntil("the children") { children.childCount == 2 }
        children.getChildAt(1).performClick()
        main = app.next(picker) as MainActivity
        val shortcuts = app.home(main).requireView().findViewById<RecyclerView>(com.dratelin.home.R.id.recycler_view_fragment_home_shortcuts)
        // The home screen shows eight shortcuts, and the third is Video lectures.
        app.waitUntil("the shortcuts") { shortcuts.childCount == 8 }
        assertEquals("Video lectures", shortcuts.texts(com.dratelin.home.R.id.text_view_row_dashboard_shortcut_title)[2])

        shortcuts.getChildAt(2).performClick()
        val courses = shown<CoursesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        app.waitUntil("the child's courses") {
            courses.texts(R.id.text_view_row_courses_title) == listOf("Mathematics", "Science", "Physics")
        }
        courses.row(2).performClick()
        val details = shown<CourseDetailsFragment>()
        app.waitUntil("the tabs") { details.tabs().childCount == 7 }
    }

    @Test
    fun aRefusedLikeIsTakenBack() {
        open("student", com.dratelin.digitallibrary.R.id.item_menu_activity_main_navigation_view_digital_library)
        val library = shown<DigitalLibraryFragment>()
        app.waitUntil("the first page") { library.viewModel.librariesCount == 10 }
        // Deleting attachment 101, the first library item, makes the like request fail.
        app.server.store().delete("attachments", 101)
        library.viewModel.onLikeClicked(0)
        // The like shows at once, before the server answers. The refusal then undoes it and sets
        // the count back to 0.
        assertEquals(true, library.viewModel.getLibrary(0)?.liked)
        app.waitUntil("the like taken back") { library.viewModel.getLibrary(0)?.liked == false }
        assertEquals(0, library.viewModel.getLibrary(0)?.likeCount)
    }

    @Test
    fun aRefusedLikeAfterComingBackToTheCourseShowsOneMessage() {
        // Goes to the add screen and back before the refused like. Exactly one toast must appear.
        val details = openPhysics()
        app.waitUntil("the videos") { details.titles().size == 3 }
        details.requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add).performClick()
        app.waitUntil("the add screen") { fragments.lastOrNull() !is CourseDetailsFragment }
        main.onBackPressedDispatcher.onBackPressed()
        val back = shown<CourseDetailsFragment>()
        app.waitUntil("the videos again") { back.titles().size == 3 }

        // The attachment behind the first video row is deleted so that its like is refused.
        app.server.store().delete("attachments", back.viewModel.getAttachmentBy("videos", 0)!!.id!!.toInt())
        back.list().row(0).findViewById<View>(com.dratelin.digitallibrary.R.id.linear_layout_row_digital_library_like).performClick()
        app.waitUntil("the message") { ShadowToast.shownToastCount() > 0 }
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
