/*
 * Robolectric tests that drive the mailbox through its screens as the seeded teacher and student
 * and check the fake server's store. They cover sending, replying, drafts, recipient validation,
 * trash, search, and leaving during a pending search. The helpers open the mailbox from the
 * drawer, reach a tab's page through the pager's fragment tags, and collect every TextView text
 * under a view. Loads finish on later looper turns, so most checks poll with
 * AppStartRule.waitUntil. The waits and assertions use tab positions 0 to 3 as inbox, outbox,
 * drafts and trash.
 */
package com.dratelin.mailbox

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.mailbox.compose.ComposeActivity
import com.dratelin.mailbox.details.MailboxDetailsFragment
import com.dratelin.mailbox.recipients.RecipientActivity
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MailboxTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aTeachersMessageReachesTheStudentWhoOpensItAndReplies() {
        // A var because the test signs out and replaces both the activity and the mailbox with the
        // student's.
        var main = app.signIn("teacher", "teacher123") as MainActivity
        var mailbox = openMailbox(main)
        val compose = compose(main, mailbox)
        pickRecipients(compose, "Sami Haddad")
        write(compose, "Trip to the museum", "We leave at nine.")
        compose.findViewById<View>(R.id.button_activity_compose_send).performClick()
        // The compose screen finishes only after the send has gone through.
        app.waitUntil("the message sent") { compose.isFinishing }

        val sent = app.server.store().first("mailbox_messages", "subject", "Trip to the museum")
        // Ids as stored as strings: Sami Haddad is recipient 1 and the teacher is sender 3.
        assertEquals(listOf("1"), sent.getAsJsonArray("recipient_ids").map { it.asString })
        assertEquals("3", sent.get("sender_id").asString)
        showPage(mailbox, 1)
        app.waitUntil("the outbox") { "Trip to the museum" in page(mailbox, 1).texts() }
        assertTrue("To: Sami Haddad" in page(mailbox, 1).texts())

        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_logout, 0)
        // After logout the next activity is LoginActivity; from the activity that submit returns,
        // next is applied twice to reach the student's MainActivity.
        main = app.next(app.next(app.submit(app.next(main) as LoginActivity, "student", "student123"))) as MainActivity
        mailbox = openMailbox(main)
        app.waitUntil("the inbox") { "Trip to the museum" in page(mailbox, 0).texts() }
        page(mailbox, 0).row("Trip to the museum").performClick()
        val details = app.waitFor("the details") { screen(main) as? MailboxDetailsFragment }
        app.waitUntil("the message") { "We leave at nine." in details.requireView().texts() }
        assertTrue("From: Omar Khalil" in details.requireView().texts())

        details.requireView().findViewById<View>(R.id.button_fragment_mailbox_details_reply).performClick()
        val reply = app.next(main) as ComposeActivity
        // The reply prefills the original sender as recipient, and that arrives on a later looper
        // turn.
        app.waitUntil("the recipient") { reply.text(R.id.text_view_activity_compose_recipients) == "Omar Khalil" }
        assertEquals("Re: Trip to the museum", reply.text(R.id.edit_text_activity_compose_subject))
        reply.findViewById<View>(R.id.button_activity_compose_send).performClick()
        app.waitUntil("the reply sent") { reply.isFinishing }

        val answer = app.server.store().first("mailbox_messages", "subject", "Re: Trip to the museum")
        // The reply is linked to the original by its id, goes back to the teacher (id 3), and its
        // body ends with the quoted original text.
        assertEquals(sent.get("id").asString, answer.get("reply_to").asString)
        assertEquals(listOf("3"), answer.getAsJsonArray("recipient_ids").map { it.asString })
        assertTrue(answer.get("body").asString.endsWith("We leave at nine."))
    }

    @Test
    fun aSavedDraftSurvivesReopeningTheAppAndSendsFromTheDrafts() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val compose = compose(main, openMailbox(main))
        pickRecipients(compose, "Lina Haddad")
        write(compose, "Homework", "Chapter 4, exercises 1 to 5.")
        compose.findViewById<View>(R.id.button_activity_compose_save_draft).performClick()
        app.waitUntil("the draft saved") { compose.isFinishing }
        // Finishing MainActivity and launching again means the draft in the drafts tab must come
        // from the store, not from the old screens.
        main.finish()

        val reopened = app.next(app.launch()) as MainActivity
        val mailbox = openMailbox(reopened)
        showPage(mailbox, 2)
        app.waitUntil("the drafts") { "Homework" in page(mailbox, 2).texts() }
        page(mailbox, 2).row("Homework").performClick()
        val draft = app.next(reopened) as ComposeActivity
        app.waitUntil("the draft's recipient") { draft.text(R.id.text_view_activity_compose_recipients) == "Lina Haddad" }
        assertEquals("Chapter 4, exercises 1 to 5.", draft.text(R.id.edit_text_activity_compose_body))
        draft.findViewById<View>(R.id.button_activity_compose_send).performClick()
        app.waitUntil("the draft sent") { draft.isFinishing }

        val sent = app.server.store().first("mailbox_messages", "subject", "Homework")
        assertEquals(listOf("2"), sent.getAsJsonArray("recipient_ids").map { it.asString })
        // Showing the inbox and then the drafts again selects the drafts page anew after the send,
        // and the wait expects the sent draft to be gone from it.
        showPage(mailbox, 0)
        showPage(mailbox, 2)
        app.waitUntil("the drafts without it") { "Homework" !in page(mailbox, 2).texts() }
    }

    @Test
    fun sendingWithNoRecipientShowsTheMessageAndSendsNothing() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val compose = compose(main, openMailbox(main))
        write(compose, "Trip to the museum", "We leave at nine.")
        compose.findViewById<View>(R.id.button_activity_compose_send).performClick()

        // Validation runs before any request, so the toast is already there without waiting and
        // the store holds no such message.
        assertEquals("Choose at least one recipient.", ShadowToast.getTextOfLatestToast())
        assertFalse(compose.isFinishing)
        assertEquals(null, app.server.store().first("mailbox_messages", "subject", "Trip to the museum"))
    }

    @Test
    fun aMessageShowsItsAttachmentsAndMovesToTheTrash() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val mailbox = openMailbox(main)
        app.waitUntil("the inbox") { "Timetable for next term" in page(mailbox, 0).texts() }
        page(mailbox, 0).row("Timetable for next term").performClick()
        val details = app.waitFor("the details") { screen(main) as? MailboxDetailsFragment }
        app.waitUntil("the attachment") { "timetable.pdf" in details.requireView().texts() }

        details.requireView().findViewById<View>(R.id.button_fragment_mailbox_details_delete).performClick()
        val back = app.waitFor("the mailbox again") { screen(main) as? MailboxFragment }
        // The store row with id 1 is checked as the deleted message: only the teacher (id 3) is in
        // its trashed_by, so it is hidden for that user alone.
        assertEquals(listOf("3"), app.server.store().get("mailbox_messages", 1).getAsJsonArray("trashed_by").map { it.asString })
        showPage(back, 3)
        app.waitUntil("the trash") { "Timetable for next term" in page(back, 3).texts() }
        assertTrue("From: Huda Nasser" in page(back, 3).texts())
        showPage(back, 0)
        app.waitUntil("the inbox without it") { "Timetable for next term" !in page(back, 0).texts() }
    }

    @Test
    fun theSearchIsForwardedToTheShownFolder() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val mailbox = openMailbox(main)
        app.waitUntil("the inbox") { "Timetable for next term" in page(mailbox, 0).texts() }
        assertTrue("Staff meeting" in page(mailbox, 0).texts())

        // setQuery with submit false only changes the query text, and the open folder is expected
        // to filter on that change.
        val search = main.toolbar!!.menu.findItem(R.id.item_menu_fragment_mailbox).actionView as SearchView
        search.setQuery("wednesday", false)
        // The filter on "wednesday" drops the timetable while Staff meeting stays.
        app.waitUntil("the search") { "Timetable for next term" !in page(mailbox, 0).texts() }
        assertTrue("Staff meeting" in page(mailbox, 0).texts())
    }

    @Test
    fun leavingTheMailboxRightAfterTypingASearchDoesNotCrash() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        val mailbox = openMailbox(main)
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions on the main thread are collected here instead of ending the test,
        // and the old handler is restored before the assertion.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }

        val search = main.toolbar!!.menu.findItem(R.id.item_menu_fragment_mailbox).actionView as SearchView
        search.setQuery("wednesday", false)
        main.onBackPressedDispatcher.onBackPressed()
        app.waitUntil("the mailbox closed") { mailbox.view == null }
        // Moves the simulated clock on by one second, so search work still pending when the
        // fragment lost its view runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.currentThread().uncaughtExceptionHandler = handler

        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun openMailbox(main: MainActivity): MailboxFragment {
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_mailbox, 0)
        // Polls until the navigation host's primary fragment is a MailboxFragment and returns it.
        return app.waitFor("the mailbox") { screen(main) as? MailboxFragment }
    }

    private fun compose(main: MainActivity, mailbox: MailboxFragment): ComposeActivity {
        mailbox.requireView().findViewById<View>(R.id.mailbox_fab_compose).performClick()
        return app.next(main) as ComposeActivity
    }

    private fun pickRecipients(compose: ComposeActivity, vararg names: String) {
        compose.findViewById<View>(R.id.text_view_activity_compose_recipients).performClick()
        val picker = app.next(compose) as RecipientActivity
        val list = picker.findViewById<ViewGroup>(R.id.recycler_view_activity_recipient)
        app.waitUntil("the recipients") { names.all { it in list.texts() } }
        // The teacher, who sent as Omar Khalil in the first test, must not be offered as a
        // recipient.
        assertFalse("Omar Khalil" in list.texts())
        names.forEach { list.row(it).performClick() }
        picker.findViewById<View>(R.id.button_activity_recipient_done).performClick()
        // Robolectric does not hand results between activities on its own, so the picker's result
        // code and intent are passed to the compose screen here.
        val request = shadowOf(compose).nextStartedActivityForResult
        shadowOf(compose).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // joinToString separates names with ", ", so several recipients must show in the order
        // they were passed.
        assertEquals(names.joinToString(), compose.text(R.id.text_view_activity_compose_recipients))
    }

    private fun write(compose: ComposeActivity, subject: String, body: String) {
        compose.findViewById<EditText>(R.id.edit_text_activity_compose_subject).setText(subject)
        compose.findViewById<EditText>(R.id.edit_text_activity_compose_body).setText(body)
    }

    private fun screen(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun showPage(mailbox: MailboxFragment, position: Int) {
        mailbox.requireView().findViewById<TabLayout>(R.id.mailbox_tab_layout).getTabAt(position)!!.select()
    }

    private fun page(mailbox: MailboxFragment, position: Int): ViewGroup =
        mailbox.childFragmentManager.fragments.first { it is MailboxViewPagerFragment && it.tag!!.endsWith(":$position") }
            .requireView().findViewById(R.id.recycler_view_fragment_mailbox_page)

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Walks the tree depth-first, so texts come in layout order; views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The row of a list that shows the text. */
    private fun ViewGroup.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }

    /**
     * Keeps the value from the check that ended the wait, so the caller gets the object the
     * condition found instead of querying again.
     */
    private fun <T> AppStartRule.waitFor(what: String, value: () -> T?): T {
        var found: T? = null
        waitUntil(what) { value().also { found = it } != null }
        return found!!
    }
}
