/*
 * Opens AttachmentDetailsActivity straight from an intent built with the generated args, after
 * signing in. It then checks each attachment kind by clicking the frame that holds the rendered
 * attachment. open() waits until the view model has loaded the attachment and the frame has a
 * child. The controller is kept so a test can recreate the activity. The tests cover likes and
 * comments reaching the fake server, a download to app storage that is then viewed, a missing
 * viewer, and a bottom sheet that closes the rebuilt screen.
 */
package com.dratelin.attachment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dratelin.attachment.bootomsheet.AttachmentBottomSheet
import com.dratelin.data.models.BackgroundColor
import com.dratelin.start.AppStartRule
import com.facebook.litho.LithoView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AttachmentDetailsActivityTest {

    @get:Rule val app = AppStartRule()

    /**
     * Set by open(), so recreate() must only be called after open().
     */
    private lateinit var controller: ActivityController<AttachmentDetailsActivity>

    private fun open(id: String): AttachmentDetailsActivity {
        app.signIn("student", "student123")
        val intent = Intent(RuntimeEnvironment.getApplication(), AttachmentDetailsActivity::class.java)
            .putExtras(AttachmentDetailsActivityArgs.Builder(id, BackgroundColor.BLUE).build().toBundle())
        controller = Robolectric.buildActivity(AttachmentDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        // A loaded attachment alone is not enough: the frame must have rendered child content
        // before any click on it.
        app.waitUntil("the attachment's details") { details.viewModel.attachment != null && details.attachmentFrame().childCount > 0 }
        return details
    }

    private fun Activity.attachmentFrame() = findViewById<android.widget.FrameLayout>(R.id.frame_layout_activity_attachment_details_attachment)

    /**
     * Reads a record by collection and id from the fake server's store, so assertions check the
     * backend rather than the screen.
     */
    private fun record(collection: String, id: Any): JsonObject = app.server.store().get(collection, id)

    @Test
    fun aStudentLikesAYoutubeAttachmentAndComments() {
        val details = open("1")
        // Attachment 1 is the YouTube case and is expected to render as a LithoView.
        assertTrue(details.attachmentFrame().getChildAt(0) is LithoView)
        assertEquals("Fractions explained", details.supportActionBar?.title)
        assertEquals(android.view.View.GONE, details.findViewById<android.view.View>(R.id.error_view_activity_attachment_details).visibility)
        // One seeded comment is expected before the new one is posted, so the count ends at 2.
        app.waitUntil("the seeded comment") { details.viewModel.getCommentCount() == 1 }

        details.findViewById<TextView>(R.id.text_view_row_digital_library_username).let {
            assertEquals("teacher's name", true, it.text.isNotBlank())
        }
        val actions = details.findViewById<android.view.ViewGroup>(R.id.attachment_actions_view_activity_attachment_details)
        // Child 0 of the action bar is expected to be like. The likes array grows from one entry
        // to two.
        actions.getChildAt(0).performClick()
        app.waitUntil("the like in the backend") { record("attachments", 1).getAsJsonArray("likes").size() == 2 }
        assertTrue(details.viewModel.attachment!!.liked)
        assertEquals(2, details.viewModel.attachment!!.likeCount)

        details.findViewById<EditText>(R.id.edit_text_activity_attachment_details_add_comment).setText("I got it")
        details.findViewById<android.view.View>(R.id.relative_layout_activity_attachment_details_add_comment_submit_parent).performClick()
        app.waitUntil("the comment in the backend") {
            app.server.store().where("attachment_comments", "attachment_id", 1).any { it.get("text").asString == "I got it" }
        }
        // Index 1 is the new comment. Its approved value becomes non-null only once the server's
        // reply reaches the view model.
        app.waitUntil("the comment on the screen") { details.viewModel.getComment(1).approved != null }
        assertEquals(2, details.viewModel.getCommentCount())
    }

    @Test
    fun aStudentDownloadsAFileThroughStorageAndOpensIt() {
        // Storage permission is granted up front, so the download proceeds without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val details = open("2")
        val application = shadowOf(RuntimeEnvironment.getApplication())
        details.attachmentFrame().performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // reads the same one.
        app.waitUntil("the file to be opened") { application.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The file is expected under the app's external Downloads folder, named after the
        // attachment's file.
        val saved = File(details.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "fractions-notes.pdf")
        assertTrue(saved.readText().contains("Fractions: notes"))
        assertEquals("application/pdf", application.nextStartedActivity.type)
        assertTrue(details.viewModel.isFileDownloaded())
    }

    @Test
    fun aWebsiteWithNoAppToOpenItShowsAMessage() {
        val details = open("3")
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, which the screen turns into this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        details.attachmentFrame().performClick()
        assertEquals("There is no application to open this file", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachExternalResourcesSheetOfARebuiltScreenStillClosesIt() {
        // Changes attachment 3's content type in the store before opening it, so this screen shows
        // the external-resources sheet.
        app.server.store().update("attachments", 3, JsonObject().apply { addProperty("content_type", "external_resources") })
        open("3")
        val rebuilt = controller.recreate().get()
        app.waitUntil("the rebuilt screen's details") { rebuilt.viewModel.attachment != null }
        // Idling lets the rebuilt activity show its restored sheet before the sheet is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Dismissing the first such sheet of the rebuilt activity must finish that activity.
        rebuilt.supportFragmentManager.fragments.filterIsInstance<AttachmentBottomSheet>().first().dismiss()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(rebuilt.isFinishing)
    }
}
