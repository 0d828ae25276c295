package com.dratelin.attachment.add

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.attachment.R
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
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

    @get:Rule val app = AppStartRule()

    private lateinit var main: MainActivity

    private fun shown(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun openForm(): AddAttachmentFragment {
        main = app.signIn("teacher", "teacher123") as MainActivity
        main.goToFragment(R.id.addAttachmentFragment, bundleOf("title" to "Add an attachment", "courseId" to "3", "type" to "materials"))
        app.waitUntil("the form's preparations") {
            (shown() as? AddAttachmentFragment)?.view?.findViewById<Spinner>(R.id.spinner_fragment_add_attachment_preparation)?.count == 4
        }
        return shown() as AddAttachmentFragment
    }

    private fun uploaded() = app.server.store().all("attachments").filter { it.get("course_id")?.asString == "3" }

    @Test
    fun aTeacherUploadsAFileToTheCourse() {
        val form = openForm().requireView()
        form.findViewById<TextView>(R.id.text_view_fragment_add_attachment_file).performClick()
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "fractions.pdf").apply { writeText("One half is two quarters") }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals("fractions.pdf", form.findViewById<TextView>(R.id.text_view_fragment_add_attachment_file).text.toString())
        form.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_title).setText("Fractions worksheet")
        form.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_description).setText("For Sunday")
        form.findViewById<Spinner>(R.id.spinner_fragment_add_attachment_preparation).setSelection(2)
        form.findViewById<TextView>(R.id.switch_fragment_add_attachment_allow_download).performClick()

        form.findViewById<TextView>(R.id.button_fragment_add_attachment_upload).performClick()
        app.waitUntil("the form to close") { shown() !is AddAttachmentFragment }
        assertEquals("The attachment is added", ShadowToast.getTextOfLatestToast())
        val record = uploaded().single()
        assertEquals("Fractions worksheet", record.get("title").asString)
        assertEquals("For Sunday", record.get("description").asString)
        assertEquals("materials", record.get("type").asString)
        assertEquals("202", record.get("preparation_id").asString)
        assertEquals("0", record.get("allow_download").asString)
        assertEquals("fractions.pdf", record.get("file").asString)
        assertFalse(record.has("att_url"))
        val stored = app.server.store().first("attachment_files", "name", "fractions.pdf")
        assertEquals("One half is two quarters", String(java.util.Base64.getDecoder().decode(stored.get("content").asString)))
    }

    @Test
    fun uploadingWithoutATitleShowsTheServersMessage() {
        val form = openForm()
        form.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_attachment_youtube_url).setText("https://youtu.be/abc")
        form.requireView().findViewById<TextView>(R.id.button_fragment_add_attachment_upload).performClick()
        app.waitUntil("the message") { ShadowToast.getTextOfLatestToast() == "The title and a file or a video address are required" }
        assertTrue(form.isAdded)
        assertTrue(uploaded().isEmpty())
    }
}
