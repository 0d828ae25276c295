/*
 * Drives the discussion-room screens end to end under Robolectric. It signs in through the rule,
 * then checks both what the lists show and what the stub server's store holds afterwards. The
 * helpers find the fragment at the top of the main nav host, wait for it to have a view, scroll
 * lists until the expected row count appears, and tap popup menu items. Each test calls them in
 * screen order, because every wait returns only once the next screen is shown. Some tests change
 * the store directly between steps so that the next request the screens send sees the change. For
 * example, taking the seed post out makes a send or reload fail.
 */
package com.dratelin.discussionrooms

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.discussionrooms.addpost.AddPostFragment
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment
import com.dratelin.discussionrooms.details.DiscussionRoomDetailsFragment
import com.dratelin.discussionrooms.student.StudentDiscussionFragment
import com.dratelin.discussionrooms.teacher.TeacherDiscussionFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store

@RunWith(RobolectricTestRunner::class)
class DiscussionRoomsTest {

    /**
     * JUnit makes a new test class instance for each method, so each test gets its own rule. The
     * app, its server and the store are all reached through it.
     */
    @get:Rule
    val app = AppStartRule()

    /**
     * A getter rather than a stored value, so every access asks the rule's server for its store
     * instead of keeping one captured when the class was built.
     */
    private val store: Store
        get() = app.server.store()

    /**
     * The current screen is the primary navigation fragment of the main nav host's child manager.
     * It is null while navigation has not set one.
     */
    private fun MainActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Polls until the current screen is a T whose view exists, then casts it. The reified type
     * lets the wait's label name the class. It also lets callers write main.waitFor() when the
     * assigned variable or the return type fixes T, as openComments does.
     */
    private inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        app.waitUntil("${T::class.simpleName}") { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    /** Scrolls towards [position] until the list holds [count] items, and returns the row there. */
    private fun RecyclerView.row(position: Int, count: Int): View {
        // Each poll scrolls to the position, clamped to the last current item, and passes once the
        // adapter holds exactly count items and the row at position is bound by a
        // BaseBindingViewHolder. For example, row(13, 14) on a list of 10 keeps scrolling to index
        // 9 until the list has grown to 14 and row 13 is bound.
        app.waitUntil("$count rows") {
            scrollToPosition(minOf(position, adapter!!.itemCount - 1))
            adapter!!.itemCount == count && findViewHolderForAdapterPosition(position) is BaseBindingViewHolder
        }
        // Non-null here because the wait above only ends once this position has a bound holder.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Taps the item at [position] of the menu that the last tap opened. */
    private fun chooseFromMenu(position: Int) {
        // The menu is the latest popup window the shadow application recorded, and its content
        // view is cast to a ListView. The position counts that menu's items from zero.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Clicking with no view and an id of 0 still fires the list's item-click listener for that
        // position.
        menu.performItemClick(null, position, 0)
    }

    /**
     * Goes straight to the rooms destination with empty arguments rather than through the drawer.
     */
    private fun openRooms(main: MainActivity) =
        main.goToFragment(R.id.item_menu_activity_main_navigation_view_discussion_rooms, Bundle())

    /** Signs in as a student, opens the discussion rooms, the first room and its post's comments. */
    private fun openComments(): DiscussionCommentsFragment {
        // Seed data gives the rooms list three rows and the first room's details one post. Tapping
        // that post opens its comments, and the fragment type returned is inferred from the return
        // type.
        val main = app.signIn("student", "student123") as MainActivity
        openRooms(main)
        main.waitFor<DiscussionsFragment>().list(R.id.recycler_view_fragment_discussions).row(0, 3).performClick()
        main.waitFor<DiscussionRoomDetailsFragment>().list(R.id.recycler_view_fragment_discussion_room_details).row(0, 1).performClick()
        return main.waitFor()
    }

    private fun DiscussionCommentsFragment.send(comment: String) {
        type(R.id.edit_text_fragment_discussion_comments, comment)
        click(R.id.button_fragment_discussion_comments_send)
    }

    /** Stores a comment of the given user on the seed post. */
    private fun reply(creator: Int, content: String, created: String) = store.add("discussion_posts", JsonObject().apply {
        // Room 1 and parent 1 attach the reply to the same seed post whose comments openComments
        // opens.
        addProperty("room_id", 1)
        addProperty("parent_id", 1)
        // studentComments counts only creator 1, so callers pass 1 for the student's own replies
        // and 2 for another user's.
        addProperty("creator_id", creator)
        addProperty("post_content", content)
        addProperty("created", created)
        // Stored unapproved, like a fresh comment.
        addProperty("approved", false)
    })

    /** Pulls the comments list down, as a swipe does. */
    private fun pullDown(list: RecyclerView): SwipeRefreshLayout {
        // The list is expected to be the direct child of a SwipeRefreshLayout; the cast fails
        // otherwise.
        val refresh = list.parent as SwipeRefreshLayout
        // The spinner is turned on first so tests can wait for the screen to turn it off.
        // SwipeRefreshLayout keeps its OnRefreshListener in a private field with no getter, so
        // that listener is read by reflection and called directly.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return refresh
    }

    /**
     * Comments on the seed post by creator 1. find returns every match, so size is their count.
     */
    private fun studentComments() = store.find("discussion_posts") { Store.matches(it, "parent_id", 1) && Store.matches(it, "creator_id", 1) }

    @Test
    fun aTeacherAddsARoomEditsItsTitleAndDeletesAnother() {
        val main = app.signIn("teacher", "teacher123") as MainActivity
        openRooms(main)
        var rooms = main.waitFor<TeacherDiscussionFragment>()
        // Waits for all three seed rooms, scrolled to the third, before using the add button.
        rooms.list(R.id.recycler_view_fragment_discussions).row(2, 3)
        rooms.click(R.id.floating_action_button_fragment_add_discussion)

        val add = main.waitFor<AddDiscussionFragment>()
        // Saving with empty fields first checks validation and keeps the form open.
        add.click(R.id.button_fragment_add_discussion_save)
        // A Material text field wraps its EditText in an inner frame, so the TextInputLayout
        // holding the error is its grandparent.
        val titleLayout = add.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_discussion_title).parent.parent as TextInputLayout
        assertEquals("Enter the room's title", titleLayout.error.toString())
        add.type(R.id.edit_text_fragment_add_discussion_title, "Poems we like")
        add.type(R.id.edit_text_fragment_add_discussion_instruction, "Copy a short poem and say why you like it.")
        add.click(R.id.button_fragment_add_discussion_save)
        // Saving returns to the rooms list, where the new room is the fourth row, index 3.
        rooms = main.waitFor()
        rooms.list(R.id.recycler_view_fragment_discussions).row(3, 4)
            .findViewById<View>(R.id.image_view_row_discussion_room_more).performClick()
        // Item 0 of a room's menu opens the form again, filled with that room's title.
        chooseFromMenu(0)

        val edit = main.waitFor<AddDiscussionFragment>()
        assertEquals("Poems we like", edit.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_discussion_title).text.toString())
        edit.type(R.id.edit_text_fragment_add_discussion_title, "Poems we love")
        edit.click(R.id.button_fragment_add_discussion_save)
        rooms = main.waitFor()
        val list = rooms.list(R.id.recycler_view_fragment_discussions)
        // The row is fetched again on every poll, since the list can rebind after it reloads.
        app.waitUntil("the new title") {
            list.row(3, 4).findViewById<TextView>(R.id.text_view_row_discussion_room_title).text.toString() == "Poems we love"
        }
        // Row 1 is the second room. Menu item 1 shows a confirm dialog, and its positive button
        // deletes the room.
        list.row(1, 4).findViewById<View>(R.id.image_view_row_discussion_room_more).performClick()
        chooseFromMenu(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The store must lose room id 2 and the list must drop from 4 rows to 3 before the wait
        // ends.
        app.waitUntil("the room deleted") { store.get("discussion_rooms", 2) == null && list.adapter!!.itemCount == 3 }
        val added = store.first("discussion_rooms", "title", "Poems we love")
        assertEquals("Copy a short poem and say why you like it.", Store.text(added.get("instruction")))
        // The teacher_id is compared as text, and 3 is the value expected for the room the
        // signed-in teacher created.
        assertEquals("3", Store.text(added.get("teacher_id")))
        // No post of the deleted room remains in the store.
        assertTrue(store.where("discussion_posts", "room_id", 2).isEmpty())
    }

    @Test
    fun aStudentAddsAPostAndCommentsOnItAndTheTeacherApprovesTheComment() {
        var main = app.signIn("student", "student123") as MainActivity
        openRooms(main)
        val rooms = main.waitFor<StudentDiscussionFragment>()
        // Students get no add-room button.
        assertEquals(View.GONE, rooms.requireView().findViewById<View>(R.id.floating_action_button_fragment_add_discussion).visibility)
        rooms.list(R.id.recycler_view_fragment_discussions).row(0, 3).performClick()
        var room = main.waitFor<DiscussionRoomDetailsFragment>()
        // Waits for the room's single seed post before adding a second one.
        room.list(R.id.recycler_view_fragment_discussion_room_details).row(0, 1)
        room.click(R.id.floating_action_button_fragment_discussion_room_details_add_post)

        val post = main.waitFor<AddPostFragment>()
        post.type(R.id.edit_text_fragment_add_post, "A quarter of an hour is fifteen minutes.")
        post.click(R.id.button_fragment_add_post_save)
        room = main.waitFor()
        // After saving, the room lists two posts with the new one first, so row 0 opens its
        // comments.
        room.list(R.id.recycler_view_fragment_discussion_room_details).row(0, 2).performClick()
        // The new post's id is read from the store so its comments can be matched by parent_id.
        val postId = store.first("discussion_posts", "post_content", "A quarter of an hour is fifteen minutes.").get("id")
        val comments = main.waitFor<DiscussionCommentsFragment>()
        comments.send("And half an hour is thirty.")
        val row = comments.list(R.id.recycler_view_fragment_discussion_comments).row(0, 1)
        assertEquals("And half an hour is thirty.", row.findViewById<TextView>(R.id.text_view_row_discussion_comment_content).text.toString())
        app.waitUntil("the comment sent") { store.first("discussion_posts", "parent_id", postId) != null }
        // A comment that has not been approved shows no approved image.
        assertEquals(View.GONE, row.findViewById<View>(R.id.image_view_row_discussion_comment_approved).visibility)

        main.findViewById<com.google.android.material.navigation.NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main)
            .menu.performIdentifierAction(com.dratelin.main.R.id.item_menu_activity_main_navigation_view_logout, 0)
        // Logging out from the drawer leads to the login activity, which app.next is expected to
        // return from the main one.
        val login = app.next(main) as LoginActivity
        // Signing in as the teacher goes through two activities after the login before
        // MainActivity appears, hence the nested next calls.
        main = app.next(app.next(app.submit(login, "teacher", "teacher123"))) as MainActivity
        openRooms(main)
        main.waitFor<TeacherDiscussionFragment>().list(R.id.recycler_view_fragment_discussions).row(0, 3).performClick()
        main.waitFor<DiscussionRoomDetailsFragment>().list(R.id.recycler_view_fragment_discussion_room_details).row(0, 2).performClick()
        val list = main.waitFor<DiscussionCommentsFragment>().list(R.id.recycler_view_fragment_discussion_comments)
        // As teacher, item 0 of a comment's menu approves it. The wait checks both the stored flag
        // and the row's label.
        list.row(0, 1).findViewById<View>(R.id.image_view_row_discussion_comment_more).performClick()
        chooseFromMenu(0)

        app.waitUntil("the comment approved") {
            store.first("discussion_posts", "parent_id", postId).get("approved").asBoolean &&
                list.row(0, 1).findViewById<TextView>(R.id.text_view_row_discussion_comment_approved).text.toString() == "Approved"
        }
    }

    @Test
    fun aCommentThatFailsToSendShowsItsErrorIconAndIsSentAgainFromIt() {
        val comments = openComments()
        val list = comments.list(R.id.recycler_view_fragment_discussion_comments)
        // Waits for the post's two seed comments.
        list.row(1, 2)
        val topic = store.get("discussion_posts", 1)
        // With the seed post taken out of the store's list, the next send fails. The post is kept
        // in topic to be put back.
        store.all("discussion_posts").remove(topic)
        comments.send("Three eighths of the cake is left.")

        // The failed comment becomes the first of three rows. The lambda fetches the row again
        // each time it is read, since the row can be rebound.
        val error = { list.row(0, 3).findViewById<View>(R.id.image_view_row_discussion_comment_error) }
        app.waitUntil("the error icon") { error().visibility == View.VISIBLE }
        // Only the seed comment of creator 1 is stored, so the failed send wrote nothing.
        assertEquals(1, studentComments().size)
        // Putting the post back before tapping the error icon lets the second send succeed.
        store.all("discussion_posts").add(topic)
        error().performClick()

        app.waitUntil("the comment sent again") { studentComments().size == 2 && error().visibility == View.GONE }
        // The resent comment reuses its failed row, so the list stays at three rather than
        // growing.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun theReplyLimitDropsTheCommentAndShowsTheServersMessage() {
        val comments = openComments()
        val list = comments.list(R.id.recycler_view_fragment_discussion_comments)
        list.row(1, 2)
        // Two more replies by creator 1, stamped 10:00:00 and 10:01:00, make three with the seed
        // comment before the student sends another.
        repeat(2) { reply(1, "Reply $it", "2024-03-05 10:0$it:00") }
        comments.send("One more.")

        app.waitUntil("the message") { ShadowToast.getLatestToast() != null }
        assertEquals("You've reached the maximum number of replies on this post", ShadowToast.getTextOfLatestToast())
        // The refused comment leaves the list at its two loaded rows, and the store holds only the
        // three replies added directly.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(3, studentComments().size)
    }

    @Test
    fun aStudentDeletesTheirOwnCommentButNoOtherOne() {
        val comments = openComments()
        val list = comments.list(R.id.recycler_view_fragment_discussion_comments)
        // The second row belongs to another user, so its more button is hidden, while the first
        // row is the student's own.
        assertEquals(View.GONE, list.row(1, 2).findViewById<View>(R.id.image_view_row_discussion_comment_more).visibility)
        list.row(0, 2).findViewById<View>(R.id.image_view_row_discussion_comment_more).performClick()
        chooseFromMenu(0)

        app.waitUntil("the comment gone") {
            // Once the deleted row is gone, one row is left, authored by the other user.
            list.row(0, 1).findViewById<TextView>(R.id.text_view_row_discussion_comment_author).text.toString() == "Lina Haddad"
        }
        // The student's seed comment has post id 3 in the store.
        assertNull(store.get("discussion_posts", 3))
    }

    @Test
    fun commentsComeAPageAtATimeAndPullingDownReloadsThem() {
        // Twelve replies by creator 2, at minutes 10 to 21 of an earlier day, give the post 14
        // comments together with its two seed ones.
        repeat(12) { reply(2, "Older reply $it", "2024-03-01 10:${10 + it}:00") }
        val comments = openComments()
        val list = comments.list(R.id.recycler_view_fragment_discussion_comments)
        // Scrolling to row 13 holds until all 14 rows are loaded, then the list goes back to the
        // top.
        list.row(13, 14)
        list.row(0, 14)

        // Deleting post 2 before the reload shows that the reload fetches from the store again
        // instead of keeping loaded rows.
        store.delete("discussion_posts", 2)
        val refresh = pullDown(list)

        // After the reload only the first 10 rows are shown and the spinner is off.
        app.waitUntil("the reload") { list.adapter!!.itemCount == 10 && !refresh.isRefreshing }
        assertEquals("The recipe asked for half a cup of sugar.", comments.viewModel.getComment(0)?.postContent)
        // No reloaded row starts with the deleted post's text.
        assertFalse((0 until 10).any { comments.viewModel.getComment(it)?.postContent!!.startsWith("We cut") })
    }

    @Test
    fun aReloadThatFailsKeepsTheCommentsShown() {
        val comments = openComments()
        val list = comments.list(R.id.recycler_view_fragment_discussion_comments)
        list.row(1, 2)
        // With the seed post gone from the store's list, the reload request fails.
        store.all("discussion_posts").remove(store.get("discussion_posts", 1))
        val refresh = pullDown(list)

        app.waitUntil("the failed reload") { !refresh.isRefreshing }
        // The failed reload stops the spinner but keeps both rows and shows no error view.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, comments.requireView().findViewById<View>(R.id.error_view_fragment_discussion_comments).visibility)
    }
}
