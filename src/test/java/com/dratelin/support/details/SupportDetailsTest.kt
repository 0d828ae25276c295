/*
 * Opens the student's first Support ticket and checks its replies: resending a reply that failed,
 * and downloading a reply's attachment and then opening it or failing to download it. openTicket
 * sets main and confirms the expected subject and first reply before any test step runs.
 * openAttachments builds on it by opening the first reply's attachment dialog and returning that
 * dialog's list. errorIcon scrolls the replies so the requested row has a view holder, and saved
 * names the file a finished download is expected to write. To cause failures, the tests change the
 * server's store or stop the server.
 */
package com.dratelin.support.details

import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.dratelin.support.R
import com.dratelin.support.SupportFragment
import com.dratelin.support.databinding.RowSupportAttachmentBinding
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SupportDetailsTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var main: MainActivity

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun comments(): RecyclerView = main.findViewById(R.id.recycler_view_fragment_support_details)

    /** The first reply's text; null while the list is empty. */
    private fun firstReply(): String? =
        comments().getChildAt(0)?.findViewById<TextView>(R.id.text_view_row_support_comment_text)?.text?.toString()

    /** Signs in as the student and opens the first ticket from Support, once its reply is shown. */
    private fun openTicket() {
        main = app.signIn("student", "student123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_support, 0)
        // Waits for at least one ticket row before clicking the first one.
        app.waitUntil("the tickets") { screen() is SupportFragment && main.findViewById<RecyclerView>(R.id.recycler_view_fragment_support).childCount > 0 }
        main.findViewById<RecyclerView>(R.id.recycler_view_fragment_support).getChildAt(0).performClick()
        // The details screen can show before its replies load, so this also waits for non-empty
        // reply text.
        app.waitUntil("the ticket's reply") { screen() is SupportDetailsFragment && !firstReply().isNullOrEmpty() }
        assertEquals("Printer at the library", main.findViewById<TextView>(R.id.text_view_section_support_details_subject).text.toString())
        assertEquals("Please follow the attached printer setup steps.", firstReply())
    }

    /** Opens the first ticket and its reply's attachments. */
    private fun openAttachments(): RecyclerView {
        openTicket()
        // The first reply's download link opens a dialog that lists its attachments.
        comments().getChildAt(0).findViewById<View>(R.id.linear_layout_row_support_download).performClick()
        lateinit var dialog: Dialog
        app.waitUntil("the attachments") {
            // Reassigned on every check, so the list returned below comes from the latest dialog;
            // the ?. keeps the condition false while that dialog has no list yet.
            dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RecyclerView>(R.id.recycler_view_dialog_support_comments_attachment)?.childCount == 1
        }
        // Looked up again with a non-null type, because the wait has already found the list.
        return dialog.findViewById(R.id.recycler_view_dialog_support_comments_attachment)
    }

    /** The error icon of the reply at this position, scrolled into view. */
    private fun errorIcon(position: Int): View? {
        // Without the scroll, a row that is off screen has no view holder and the icon would be
        // null.
        comments().scrollToPosition(position)
        return comments().findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.image_view_row_support_comment_error)
    }

    @Test
    fun aReplyThatFailedIsSentAgainFromItsErrorIcon() {
        openTicket()
        val ticket = app.server.store().get("support_tickets", "1")
        // With ticket 1 removed from the store, the next reply is expected to fail and show an
        // error icon on the new row at position 1.
        app.server.store().delete("support_tickets", "1")
        main.findViewById<EditText>(R.id.edit_text_fragment_support_details_comment).setText("It still does not print.")
        main.findViewById<View>(R.id.button_fragment_support_details_send).performClick()
        app.waitUntil("the failed reply") { errorIcon(1)?.visibility == View.VISIBLE }

        // Putting the same ticket back lets the retry from the icon go through.
        app.server.store().add("support_tickets", ticket)
        errorIcon(1)!!.performClick()
        // A lambda, so each call reads the store again while the wait polls.
        val replies = { app.server.store().where("support_comments", "ticket_id", "1") }
        // Two replies for ticket 1 means the earlier reply plus the resent one, and the error icon
        // must be hidden again.
        app.waitUntil("the sent reply") { replies().size == 2 && errorIcon(1)?.visibility == View.GONE }
        assertEquals("It still does not print.", replies().last().get("comment").asString)
    }

    /**
     * The file in the app-specific external Downloads directory where the download is expected to
     * land.
     */
    private fun saved() = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "printer-setup.txt")

    @Test
    fun aStudentDownloadsAReplysAttachmentAndOpensIt() {
        val row = openAttachments().getChildAt(0)
        assertEquals("printer-setup.txt", row.findViewById<TextView>(R.id.text_view_row_support_attachment_name).text.toString())
        val button = row.findViewById<DownloadButtonProgress>(R.id.button_activity_attachment_details_download)
        button.performClick()
        // Waits on the button's own state, so the file check below runs after the download has
        // finished.
        app.waitUntil("the download") { button.currentState == DownloadButtonProgress.STATE_FINISHED }
        assertEquals("1. Turn the printer on.\n2. Choose Library Printer.\n3. Print.\n", saved().readText())

        // Tapping the row after the download is expected to start a viewer for the saved file,
        // which is matched by action, MIME type and file name.
        row.findViewById<View>(R.id.linear_layout_row_digital_library_download).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("text/plain", opened.type)
        assertEquals("printer-setup.txt", opened.data!!.lastPathSegment)
    }

    @Test
    fun aFailedDownloadIsNotShownAsDone() {
        val row = openAttachments().getChildAt(0)
        // The server is stopped only after the dialog is shown, so only the download request
        // fails.
        app.server.stop()
        val button = row.findViewById<DownloadButtonProgress>(R.id.button_activity_attachment_details_download)
        // The row's data-binding item, whose state field the wait below reads.
        val attachment = DataBindingUtil.getBinding<RowSupportAttachmentBinding>(row)!!.attachment!!
        button.performClick()
        // Waits until the state is neither 2 nor 3, which the test treats as the download having
        // ended.
        app.waitUntil("the download to end") { attachment.state != 2 && attachment.state != 3 }
        // Runs 100 ms of main-looper work so that any late button update lands before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After the failure the button must be back to idle rather than finished, and no file may
        // exist.
        assertEquals(DownloadButtonProgress.STATE_IDLE, button.currentState)
        assertFalse(saved().exists())
    }
}
