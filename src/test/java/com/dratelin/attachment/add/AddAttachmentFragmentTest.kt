/*
 * Drives the add-attachment form under Robolectric, from the drawer to a course's Materials tab
 * and through a submit to the stub server behind AppStartRule. openMaterials signs in a teacher,
 * sets main and reaches the Materials tab; openForm builds on it and opens the form from the
 * floating button. Every test must start through them before the fragments and shown helpers are
 * read. Each outcome is checked twice: on screen (toast, tab label, list) and in the rows the
 * server's store holds afterwards. uploaded() matches what either test could create, so it proves
 * success in one test and that nothing was stored in the other.
 */
package com.dratelin.attachment.add

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.R
import com.dratelin.courses.CoursesFragment
import com.dratelin.courses.details.CourseDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddAttachmentFragmentTest {

    /**
     * The rule supplies the sign-in, the stub server with its store, and the waitUntil helper that
     * every step below relies on.
     */
    @get:Rule val app = AppStartRule()

    /**
     * Set by openMaterials; reading it before a test has signed in throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    private val fragments: List<Fragment>
        get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments

    /**
     * The nav host's top child, but only once its view exists; while a navigation is still
     * creating the next screen this gives null, so the as? casts in the waits simply fail the
     * check instead of throwing.
     */
    private fun shown(): Fragment? = fragments.lastOrNull()?.takeIf { it.view != null }

    /**
     * Reads the text with that id from each row currently laid out as a child, not from every
     * adapter item; rows without the id are skipped, so the result can be shorter than childCount.
     */
    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * The teacher's Physics course (id 3) on its Materials tab, as the drawer's courses open it.
     */
    private fun openMaterials(): CourseDetailsFragment {
        main = app.signIn("teacher", "teacher123") as MainActivity
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_video_lecture, 0)
        // The courses and then the Physics row arrive asynchronously, so each is awaited before it
        // is used.
        app.waitUntil("the courses") { (shown() as? CoursesFragment) != null }
        val courses = shown()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_courses)
        app.waitUntil("Physics") { courses.texts(R.id.text_view_row_courses_title).contains("Physics") }
        // The title's index is used as the child position, which holds while every laid-out row
        // carries a title view.
        courses.getChildAt(courses.texts(R.id.text_view_row_courses_title).indexOf("Physics")).performClick()
        // Seven tab entries mean the details screen has built its tab row; child 1 is the
        // Materials tab, whose label the upload test later reads as "Materials (2)".
        app.waitUntil("the course's tabs") {
            (shown() as? CourseDetailsFragment)?.requireView()?.findViewById<RecyclerView>(R.id.filter_view_fragment_course_details)?.childCount == 7
        }
        val details = shown() as CourseDetailsFragment
        details.tabs().getChildAt(1).performClick()
        return details
    }

    private fun CourseDetailsFragment.tabs(): RecyclerView = requireView().findViewById(R.id.filter_view_fragment_course_details)

    private fun CourseDetailsFragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view_fragment_course_details)

    private fun openForm(): AddAttachmentFragment {
        openMaterials().requireView().findViewById<View>(R.id.floating_action_button_fragment_course_details_add).performClick()
        // Spinner position 0 is not one of the preparation titles (the selection below adds one to
        // a title's index), so a count above 1 means at least one preparation has loaded.
        app.waitUntil("the form's preparations") {
            (shown() as? AddAttachmentFragment)?.view?.findViewById<Spinner>(R.id.spinner_fragment_add_attachment_preparation)?.count ?: 0 > 1
        }
        return shown() as AddAttachmentFragment
    }

    /**
     * The upload is caught by its title, and the rejected attempt by its video address, so an
     * empty result shows that neither kind was stored.
     */
    private fun uploaded() = app.server.store().all("attachments").filter { it.get("title")?.asString == "Fractions worksheet" || it.get("att_url")?.asString == "https://youtu.be/abc" }

    @Test
    fun aTeacherUploadsAFileToTheCourse() {
        val fragment = openForm()
        val form = fragment.requireView()
        form.findViewById<TextView>(R.id.text_view_fragment_add_attachment_file).performClick()
        // The file is written before the picker result is delivered, so its bytes are there when
        // the app handles the returned file URI.
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "fractions.pdf").apply { writeText("One half is two quarters") }
        // The click on the file field started an activity for result; Robolectric records it
        // instead of launching it, and receiveResult hands the chosen URI back to main as if the
        // user had picked the file.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals("fractions.pdf", form.findViewById<TextView>(R.id.text_view_fragment_add_attachment_file).text.toString())
        form.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_title).setText("Fractions worksheet")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_description).setText("For Sunday")
        // A title's index in getPreparationsTitles is shifted by one to get its spinner position;
        // if "Decimals" were title 2, the spinner would be set to 3. The store later shows
        // preparation_id "202" for this choice.
        form.findViewById<Spinner>(R.id.spinner_fragment_add_attachment_preparation).setSelection(1 + fragment.viewModel.getPreparationsTitles().indexOf("Decimals"))
        // A single click on the switch; afterwards the stored allow_download is "0".
        form.findViewById<TextView>(R.id.switch_fragment_add_attachment_allow_download).performClick()

        form.findViewById<TextView>(R.id.button_fragment_add_attachment_upload).performClick()
        // A successful upload pops the form back to the course details screen.
        app.waitUntil("the form to close") { shown() is CourseDetailsFragment }
        assertEquals("The attachment is added", ShadowToast.getTextOfLatestToast())
        val details = shown() as CourseDetailsFragment
        // Both the tab label and the list must catch up: the label reads a count of 2, and some
        // adapter position, looked up through the view model's getAttachmentBy, holds the new
        // title.
        app.waitUntil("the course's materials to show it") {
            (details.tabs().getChildAt(1) as? TextView)?.text == "Materials (2)"
                && (0 until (details.list().adapter?.itemCount ?: 0)).any { details.viewModel.getAttachmentBy("materials", it)?.title == "Fractions worksheet" }
        }
        // single() fails if the attachment was stored twice or not at all.
        val record = uploaded().single()
        assertEquals("Fractions worksheet", record.get("title").asString)
        assertEquals("For Sunday", record.get("description").asString)
        assertEquals("materials", record.get("type").asString)
        assertEquals("202", record.get("preparation_id").asString)
        assertEquals("0", record.get("allow_download").asString)
        assertEquals("fractions.pdf", record.get("file").asString)
        assertFalse(record.has("att_url"))
        // The file bytes are kept separately, Base64-encoded and keyed by name; decoding gives
        // back exactly the text written to fractions.pdf.
        val stored = app.server.store().first("attachment_files", "name", "fractions.pdf")
        assertEquals("One half is two quarters", String(java.util.Base64.getDecoder().decode(stored.get("content").asString)))
    }

    @Test
    fun uploadingWithoutATitleShowsTheServersMessage() {
        val form = openForm()
        // Only the video address is filled and the title is left empty, so the server rejects the
        // request.
        form.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_attachment_youtube_url).setText("https://youtu.be/abc")
        form.requireView().findViewById<TextView>(R.id.button_fragment_add_attachment_upload).performClick()
        app.waitUntil("the message") { ShadowToast.getTextOfLatestToast() == "The title and a file or a video address are required" }
        // The form stays added and nothing matching uploaded() reaches the store.
        assertTrue(form.isAdded)
        assertTrue(uploaded().isEmpty())
    }
}
