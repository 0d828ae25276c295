/*
 * Drives the chat screens end to end under Robolectric. Each test signs in through AppStartRule,
 * opens the chat from the navigation drawer, acts on views, then checks both what the lists show
 * and what app.server.store() holds. The helpers find the current screen through the
 * NavHostFragment's primary navigation fragment, and they read row texts only from a
 * RecyclerView's attached children. Because loads finish asynchronously, checks poll through
 * app.waitUntil. main is set by openChat or signIn, and it must be set before any helper that
 * touches views is called.
 */
package com.dratelin.chat

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment
import com.dratelin.chat.groupusers.ChatGroupUsersFragment
import com.dratelin.chat.users.ChatUsersFragment
import com.dratelin.filter.FilterActivity
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Robolectric runs the activities, fragments and views on the JVM, so a test can click and read
 * them directly.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Every test uses this rule to sign in, poll, move to the next activity, and reach the server
     * store and the preferences.
     */
    @get:Rule
    val app = AppStartRule()

    /**
     * openChat or signIn sets this property. A helper that reads views before then throws, because
     * the lateinit property is still uninitialized.
     */
    private lateinit var main: MainActivity

    /** Signs in and opens the chat from the drawer, once its conversations are shown. */
    private fun openChat(user: String, password: String) {
        // The cast throws if sign-in lands on an activity other than MainActivity.
        main = app.signIn(user, password) as MainActivity
        drawer(R.id.item_menu_activity_main_navigation_view_chat)
        // The wait covers the rows as well as the fragment, because threads() reads attached
        // children and stays empty until the first page is bound.
        app.waitUntil("the conversations") { screen() is ChatFragment && threads().isNotEmpty() }
    }

    /** Presses a toolbar item once the screen has put it in the toolbar's menu. */
    private fun clickMenuItem(itemId: Int) {
        // The screen fills the toolbar menu after it shows, so clicking at once could find no
        // item.
        app.waitUntil("the toolbar's item") { main.toolbar?.menu?.findItem(itemId) != null }
        shadowOf(main).clickMenuItem(itemId)
    }

    /**
     * Runs the item's action through the menu directly, so the drawer itself never has to open.
     */
    private fun drawer(itemId: Int) {
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(itemId, 0)
    }

    /**
     * The primary navigation fragment is the destination on top. It can be null while navigating,
     * which is why callers test it with is.
     */
    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The texts of the given view in the rows shown by a list. */
    private fun shown(listId: Int, textId: Int): List<String> {
        // A missing list yields an empty result, so a poll that runs before the screen shows keeps
        // waiting instead of failing. Only laid-out children are read, so rows scrolled out of
        // view are absent.
        val list = main.findViewById<RecyclerView>(listId) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(textId)?.text?.toString() }
    }

    private fun threads() = shown(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title)

    /**
     * Each message row holds both a sent and a received text view. The visible one is taken, so
     * the result mixes both sides in screen order, and a row with neither visible is dropped.
     */
    private fun shownMessages(): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { i ->
            listOf(R.id.text_view_row_message_sent, R.id.text_view_row_message_received)
                .map { list.getChildAt(i).findViewById<TextView>(it) }.firstOrNull { it?.visibility == View.VISIBLE }?.text?.toString()
        }
    }

    /** Taps the row of a list whose given view shows the text. */
    private fun tap(listId: Int, textId: Int, text: String) {
        // Unlike shown, this throws when the list or the row is missing, because first() finds no
        // match. Call it only after waiting for the row.
        val list = main.findViewById<RecyclerView>(listId)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(textId)?.text?.toString() == text }.performClick()
    }

    /**
     * Polls value and keeps the result of the pass that ended the wait, so the caller gets the
     * exact object found. The !! relies on waitUntil returning only after its condition held.
     */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        var result: T? = null
        app.waitUntil(what) { value().also { result = it } != null }
        return result!!
    }

    /**
     * Reads the thread's chat_messages rows straight from the server store, not from the screen.
     */
    private fun messages(threadId: Any) = app.server.store().where("chat_messages", "thread_id", threadId)

    /**
     * Returns the thread's member ids as strings, in the order of its stored users array. Tests
     * compare that order exactly.
     */
    private fun members(threadId: Any): List<String> =
        app.server.store().get("chat_threads", threadId).getAsJsonArray("users").map { it.asString }

    @Test
    fun aTeacherSearchesAConversationAndSendsAMessageThatTheStudentSees() {
        openChat("teacher", "teacher123")
        assertEquals(listOf("Class 5A", "Huda Nasser", "Sami Haddad"), threads())

        (main.toolbar!!.menu.findItem(R.id.item_menu_fragment_chat_search).actionView as SearchView).setQuery("sami", false)
        app.waitUntil("the search") { threads() == listOf("Sami Haddad") }
        tap(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title, "Sami Haddad")
        app.waitUntil("the messages") { screen() is ChatMessagesFragment && shownMessages().size == 2 }
        assertEquals(listOf("Please bring your project tomorrow.", "I will, thank you."), shownMessages())

        main.findViewById<EditText>(R.id.edit_text_fragment_chat_messages).setText("See you at nine.")
        main.findViewById<View>(R.id.button_fragment_chat_messages_send).performClick()
        app.waitUntil("the message sent") { shownMessages().size == 3 }
        assertEquals("See you at nine.", shownMessages().last())
        // A successful send clears the input field.
        assertEquals("", main.findViewById<EditText>(R.id.edit_text_fragment_chat_messages).text.toString())
        // Thread 1 is the conversation opened above. Its last stored message must carry user id 3,
        // the signed-in teacher.
        assertEquals("3", messages(1).last().get("user_id").asString)

        // Logging out starts another activity. app.next(main) takes that activity before the
        // student signs in.
        drawer(com.dratelin.main.R.id.item_menu_activity_main_navigation_view_logout)
        app.next(main)
        openChat("student", "student123")
        // Titles and previews come from the same child rows, so the title's index picks out that
        // conversation's preview.
        val row = threads().indexOf("Omar Khalil")
        assertEquals("See you at nine.", shown(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_message)[row])
    }

    @Test
    fun theToolbarShowsTheScreensLabelAndAConversationsTitle() {
        openChat("teacher", "teacher123")
        // The chat list shows the drawer's label. A conversation replaces it with the other
        // person's name.
        assertEquals("Chat", main.supportActionBar?.title)

        tap(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title, "Sami Haddad")
        app.waitUntil("the conversation") { screen() is ChatMessagesFragment }
        assertEquals("Sami Haddad", main.supportActionBar?.title)
    }

    @Test
    fun anEmptyMessageSendsNothing() {
        openChat("teacher", "teacher123")
        tap(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title, "Sami Haddad")
        app.waitUntil("the messages") { shownMessages().size == 2 }

        // The text is whitespace only.
        main.findViewById<EditText>(R.id.edit_text_fragment_chat_messages).setText("   ")
        main.findViewById<View>(R.id.button_fragment_chat_messages_send).performClick()
        // Nothing happens that could end a wait, so the test lets 50 polling rounds pass and then
        // checks that nothing was stored, added to the list or cleared.
        var turns = 0
        app.waitUntil("a moment") { ++turns > 50 }

        assertEquals(2, messages(1).size)
        assertEquals(2, shownMessages().size)
        // The blank text stays in the field, unlike after a real send.
        assertEquals("   ", main.findViewById<EditText>(R.id.edit_text_fragment_chat_messages).text.toString())
    }

    @Test
    fun aFailedListShowsTheErrorAndRetryLoadsIt() {
        main = app.signIn("teacher", "teacher123") as MainActivity
        // An unknown user id of 99 makes the list request end in the server error message checked
        // below. Restoring id 3 before the retry lets the list load.
        app.prefs.userId = "99"
        drawer(R.id.item_menu_activity_main_navigation_view_chat)
        // isShown needs the view and all its ancestors to be visible, so an error view that is
        // present but hidden does not end the wait.
        val error = waitFor("the error") { main.findViewById<View>(R.id.error_view_fragment_chat)?.takeIf { it.isShown } }
        assertEquals(
            main.getString(com.dratelin.data.R.string.error_server),
            error.findViewById<TextView>(com.dratelin.core.R.id.text_view_error_message).text.toString()
        )

        app.prefs.userId = "3"
        error.findViewById<View>(com.dratelin.core.R.id.button_error_retry).performClick()
        app.waitUntil("the conversations") { threads().size == 3 }
        // After a successful retry the error view is hidden.
        assertFalse(error.isShown)
    }

    @Test
    fun theNextPageIsLoadedAtTheEndOfTheList() {
        // Adds 25 group threads that contain user 3. Each gets its own minute, from 00:10 to
        // 00:34, so their created times differ.
        repeat(25) { i ->
            app.server.store().add("chat_threads", JsonParser.parseString(
                """{"is_group": true, "name": "Club $i", "creator_id": 3, "users": [3], "created": "2023-01-01 00:${10 + i}:00"}"""
            ).asJsonObject)
        }
        openChat("teacher", "teacher123")
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_chat)
        // The first page holds 20 rows, although 28 threads exist: the 3 seeded ones plus the 25
        // added.
        assertEquals(20, list.adapter?.itemCount)

        list.scrollToPosition(19)
        // Showing position 19, the last row of the first page, loads the next page and brings the
        // count to all 28.
        app.waitUntil("the second page") { list.adapter?.itemCount == 28 }
    }

    @Test
    fun theRoleFilterShowsTheConversationsWithUsersOfThatRole() {
        openChat("teacher", "teacher123")
        fun choose(title: String) {
            // Waits for the roles the view model fetched before opening the filter.
            app.waitUntil("the roles") { (screen() as ChatFragment).viewModel.getFilterRoles() != null }
            clickMenuItem(R.id.item_menu_fragment_chat_filter)
            // The filter is a separate activity started from main. Picking a row finishes it with
            // a result.
            val filter = app.next(main) as FilterActivity
            val rows = filter.findViewById<RecyclerView>(com.dratelin.filter.R.id.recycler_view_activity_filter)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(com.dratelin.filter.R.id.text_view_row_filter_title).text == title }
                .performClick()
            assertTrue(filter.isFinishing)
            // Robolectric does not deliver a finished activity's result on its own, so the test
            // hands it to main by hand.
            shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        }

        choose("Administrators")
        // Administrators leaves only Huda Nasser's conversation. All brings back the three.
        app.waitUntil("the filtered list") { threads() == listOf("Huda Nasser") }
        choose("All")
        app.waitUntil("the whole list") { threads().size == 3 }
    }

    @Test
    fun theOnlineSwitchStoresTheOtherStatus() {
        openChat("teacher", "teacher123")
        val switch = main.findViewById<SwitchCompat>(R.id.switch_fragment_chat_status)
        // Once the status has loaded, the switch starts checked, meaning online.
        app.waitUntil("the status") { switch.isChecked }

        switch.performClick()
        // Also waits for the switch to be enabled before the next click. The checked state must
        // follow the stored status, and the preferences keep the new status too.
        app.waitUntil("offline") { app.server.store().first("chat_status", "user_id", 3)?.get("status")?.asString == "OFFLINE" && switch.isEnabled }
        assertFalse(switch.isChecked)
        assertEquals("OFFLINE", app.prefs.userStatus)

        switch.performClick()
        app.waitUntil("online") { app.server.store().first("chat_status", "user_id", 3)?.get("status")?.asString == "ONLINE" && switch.isEnabled }
        assertTrue(switch.isChecked)
    }

    @Test
    fun aNewChatWithAPickedUserOpensTheirConversation() {
        openChat("teacher", "teacher123")
        // The floating button opens the user picker for a one-to-one chat.
        main.findViewById<View>(R.id.floating_action_button_fragment_chat_new).performClick()
        app.waitUntil("the users") { screen() is ChatUsersFragment && "Lina Haddad" in shown(R.id.recycler_view_fragment_chat_users, R.id.text_view_row_thread_group_user_name) }

        tap(R.id.recycler_view_fragment_chat_users, R.id.text_view_row_thread_group_user_name, "Lina Haddad")
        val messagesScreen = waitFor("the conversation") { screen() as? ChatMessagesFragment }
        // The new thread is the last one in chat_threads. Its members are the teacher, 3, first
        // and then the picked user, 2.
        val thread = app.server.store().all("chat_threads").last()
        assertEquals(listOf("3", "2"), members(thread.get("id")))
        // The conversation screen receives the new thread's id and the picked user's name as its
        // title through its arguments.
        assertEquals(thread.get("id").asString, messagesScreen.requireArguments().getString("threadId"))
        assertEquals("Lina Haddad", messagesScreen.requireArguments().getString("title"))
    }

    @Test
    fun aGroupOfTwoUsersIsCreatedAndOneMemberRemoved() {
        openChat("teacher", "teacher123")
        clickMenuItem(R.id.item_menu_fragment_chat_new_group)
        val names = R.id.text_view_row_thread_group_user_name
        app.waitUntil("the users") { screen() is ChatGroupUsersFragment && "Huda Nasser" in shown(R.id.recycler_view_fragment_chat_group_users, names) }
        (main.toolbar!!.menu.findItem(R.id.item_menu_fragment_chat_search).actionView as SearchView).setQuery("haddad", false)
        // The search also matches last names. Three users named Haddad remain, in this order.
        app.waitUntil("the search") { shown(R.id.recycler_view_fragment_chat_group_users, names) == listOf("Sami Haddad", "Lina Haddad", "Karim Haddad") }

        tap(R.id.recycler_view_fragment_chat_group_users, names, "Sami Haddad")
        tap(R.id.recycler_view_fragment_chat_group_users, names, "Lina Haddad")
        // Both taps selected users. The floating button carries the selection on to the group info
        // screen.
        main.findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()
        val infoNames = R.id.text_view_row_thread_group_info_name
        app.waitUntil("the group's users") { screen() is ChatGroupInfoFragment && shown(R.id.recycler_view_fragment_chat_group_info, infoNames) == listOf("Sami Haddad", "Lina Haddad") }

        val name = main.findViewById<EditText>(R.id.edit_text_fragment_chat_group_info_name)
        val threads = app.server.store().all("chat_threads").size
        // Creating without a name sets an error on the field and stores no thread.
        main.findViewById<View>(R.id.button_fragment_chat_group_info_create).performClick()
        assertEquals(main.getString(R.string.error_chat_group_name_required), name.error)
        assertEquals(threads, app.server.store().all("chat_threads").size)

        name.setText("Science club")
        main.findViewById<View>(R.id.button_fragment_chat_group_info_create).performClick()
        // threadUsers holds the two picked members but not the creator. The stored users array
        // lists creator 3 first, then 1 and 2 in tap order.
        app.waitUntil("the group's members") { (screen() as? ChatMessagesFragment)?.viewModel?.threadUsers?.size == 2 }
        val group = app.server.store().all("chat_threads").last()
        assertEquals("Science club", group.get("name").asString)
        assertEquals(listOf("3", "1", "2"), members(group.get("id")))

        clickMenuItem(R.id.item_menu_fragment_chat_messages_group_info)
        app.waitUntil("the members") { screen() is ChatGroupInfoFragment && shown(R.id.recycler_view_fragment_chat_group_info, infoNames).size == 2 }
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_group_info)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(infoNames).text == "Lina Haddad" }
            .findViewById<View>(R.id.text_view_row_thread_group_info_delete).performClick()
        // Removing a member asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Only Lina, id 2, leaves the stored member list.
        app.waitUntil("the member removed") { members(group.get("id")) == listOf("3", "1") }
        app.waitUntil("the list") { shown(R.id.recycler_view_fragment_chat_group_info, infoNames) == listOf("Sami Haddad") }
    }

    @Test
    fun theGroupsCreatorAddsMembers() {
        openChat("teacher", "teacher123")
        tap(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title, "Class 5A")
        // Class 5A is thread 3, as the final members check shows. threadUsers leaves out the
        // teacher, just as for the new group above.
        app.waitUntil("the group's members") { (screen() as? ChatMessagesFragment)?.viewModel?.threadUsers?.size == 3 }
        clickMenuItem(R.id.item_menu_fragment_chat_messages_group_info)
        val infoNames = R.id.text_view_row_thread_group_info_name
        app.waitUntil("the members") { shown(R.id.recycler_view_fragment_chat_group_info, infoNames).size == 3 }

        main.findViewById<View>(R.id.floating_action_button_fragment_chat_group_info_add).performClick()
        val names = R.id.text_view_row_thread_group_user_name
        app.waitUntil("the users left") { "Huda Nasser" in shown(R.id.recycler_view_fragment_chat_group_users, names) }
        // The add picker lists only users not yet in the group, so Sami, already a member, is
        // absent.
        assertFalse("Sami Haddad" in shown(R.id.recycler_view_fragment_chat_group_users, names))
        tap(R.id.recycler_view_fragment_chat_group_users, names, "Huda Nasser")
        main.findViewById<View>(R.id.floating_action_button_fragment_chat_add_group_users).performClick()

        app.waitUntil("the member added") { screen() is ChatGroupInfoFragment && "Huda Nasser" in shown(R.id.recycler_view_fragment_chat_group_info, infoNames) }
        // Huda, id 4, is appended after the existing members 3, 1, 2 and 5.
        assertEquals(listOf("3", "1", "2", "5", "4"), members(3))
    }

    @Test
    fun theBlockedUsersListUnblocks() {
        openChat("teacher", "teacher123")
        clickMenuItem(R.id.item_menu_fragment_chat_blocked_users)
        val names = R.id.text_view_row_thread_group_info_name
        // The teacher starts with exactly one blocked user.
        app.waitUntil("the blocked users") { shown(R.id.recycler_view_fragment_chat_blocked_users, names) == listOf("Yusuf Salem") }

        // The list has one row, so the first delete view found in the activity belongs to that
        // row.
        main.findViewById<View>(R.id.text_view_row_thread_group_info_delete).performClick()
        // Unblocking removes the only chat_blocks entry.
        app.waitUntil("unblocked") { app.server.store().all("chat_blocks").isEmpty() }
        app.waitUntil("the list") { shown(R.id.recycler_view_fragment_chat_blocked_users, names).isEmpty() }
    }

    @Test
    fun aUserWhoBlockedTheTeacherGetsNoReplyAndTheTeacherBlocksAnother() {
        // User 1 blocks user 3, the teacher, before sign-in.
        app.server.store().add("chat_blocks", JsonParser.parseString("""{"user_id": 1, "blocked_id": 3}""").asJsonObject)
        openChat("teacher", "teacher123")
        tap(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title, "Sami Haddad")
        // In that conversation a blocked note replaces the message input.
        app.waitUntil("the blocked note") { main.findViewById<View>(R.id.text_view_fragment_chat_messages_blocked)?.isShown == true }
        assertFalse(main.findViewById<View>(R.id.edit_text_fragment_chat_messages).isShown)

        main.onBackPressed()
        app.waitUntil("the conversations") { screen() is ChatFragment && threads().size == 3 }
        tap(R.id.recycler_view_fragment_chat, R.id.text_view_row_thread_title, "Huda Nasser")
        app.waitUntil("the messages") { screen() is ChatMessagesFragment && shownMessages().isNotEmpty() }
        assertTrue(main.findViewById<View>(R.id.edit_text_fragment_chat_messages).isShown)
        clickMenuItem(R.id.item_menu_fragment_chat_messages_block)
        // Blocking Huda stores a chat_blocks row with the teacher as user_id and her id 4 as
        // blocked_id. user_id is compared through asString, so the check works whether the JSON
        // holds a string or a number.
        app.waitUntil("blocked") { app.server.store().where("chat_blocks", "blocked_id", 4).any { it.get("user_id").asString == "3" } }
    }
}
