/*
 * Checks the e-portfolio screens as the seed student: the entry list, the add and edit form,
 * deletion through a confirm dialog, the empty-title check, and the details screen with its
 * comments and attachment link. Rows are read from the RecyclerView's attached children, not its
 * adapter. That is why the class runs on a screen 1200dp tall, so every entry is laid out. All
 * helpers read main, so openEPortfolio must run first. Each check against the stub store follows a
 * wait on the screen that shows the request's result.
 */
package com.dratelin.eportfolio

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.models.BackgroundColor
import com.dratelin.eportfolio.add.AddEportfolioFragment
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The screen is tall enough to show every entry of the seed student's list at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class EPortfolioTest {

    /**
     * A new rule instance is made for each test, and the app, server and store are reached through
     * it.
     */
    @get:Rule
    val app = AppStartRule()

    /**
     * Set by openEPortfolio. Reading it before then throws, since it is lateinit.
     */
    private lateinit var main: MainActivity

    /** Signs in as the seed student and opens the e-portfolio from the drawer. */
    private fun openEPortfolio() {
        main = app.signIn("student", "student123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_e_portfolio, 0)
        // Passes only when the list screen is current and three titled rows are attached.
        app.waitUntil("the entries") { screen() is EPortfolioFragment && titles().size == 3 }
    }

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun rows(): List<View> {
        // The list is absent while another screen is shown, which yields no rows instead of
        // failing.
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_ePortfolio) ?: return emptyList()
        // Only attached children are returned, so rows not laid out are not counted.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * mapNotNull skips children that have no title view.
     */
    private fun titles() = rows().mapNotNull { it.findViewById<TextView>(R.id.text_view_row_e_portfolio_title)?.text?.toString() }

    /**
     * first throws when no attached row has that title.
     */
    private fun row(title: String) = rows().first { it.findViewById<TextView>(R.id.text_view_row_e_portfolio_title).text.toString() == title }

    /** Taps an entry's more button and picks the given item of its menu. */
    private fun pick(title: String, item: Int) {
        row(title).findViewById<View>(R.id.image_view_row_eport_more).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The popup's content can wrap the menu list in other views, so listView searches it.
        val list = listView(popup.contentView)!!
        // The item is found by its menu id rather than its position, so a change in the menu's
        // order does not affect callers.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }
        // Passing the adapter's item id makes the click report the same id a real tap would.
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    /**
     * Depth-first: returns the view itself if it is a ListView, otherwise the first ListView found
     * among its children in order, otherwise null.
     */
    private fun listView(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Both fields are set before save is tapped. An empty title is passed through as given.
     */
    private fun fillAndSave(title: String, description: String) {
        main.findViewById<EditText>(R.id.edit_text_fragment_add_eportfolio_title).setText(title)
        main.findViewById<EditText>(R.id.edit_text_fragment_add_eportfolio_description).setText(description)
        main.findViewById<View>(R.id.button_fragment_add_eportfolio_save).performClick()
    }

    /**
     * Every stored entry whose title matches exactly.
     */
    private fun stored(title: String) = app.server.store().where("eportfolios", "title", title)

    @Test
    fun aStudentAddsEditsAndDeletesAnEntry() {
        openEPortfolio()
        // The seed student's three entries, in the order the list shows them.
        assertEquals(listOf("Robotics club", "Poem: The Sea", "Science fair volcano"), titles())

        main.findViewById<View>(R.id.floating_action_button_fragment_eport_add).performClick()
        app.waitUntil("the form") { screen() is AddEportfolioFragment && main.findViewById<View>(R.id.edit_text_fragment_add_eportfolio_title) != null }
        fillAndSave("Chess tournament", "Second place in the school tournament.")
        // The new entry is shown at the top of the list.
        app.waitUntil("the new entry") { screen() is EPortfolioFragment && titles().firstOrNull() == "Chess tournament" }
        // The server stores user_id 1 for the signed-in student's entry.
        assertEquals("1", stored("Chess tournament").single().get("user_id").asString)

        pick("Chess tournament", R.id.item_menu_eportfolio_actions_edit)
        app.waitUntil("the form") { screen() is AddEportfolioFragment && main.findViewById<View>(R.id.edit_text_fragment_add_eportfolio_title) != null }
        // The edit form opens filled with the entry's current title.
        assertEquals("Chess tournament", main.findViewById<EditText>(R.id.edit_text_fragment_add_eportfolio_title).text.toString())
        fillAndSave("Chess tournament final", "First place after the final.")
        app.waitUntil("the edited entry") { screen() is EPortfolioFragment && titles().firstOrNull() == "Chess tournament final" }
        assertEquals("First place after the final.", stored("Chess tournament final").single().get("description").asString)
        // Editing changes the entry in place, so the student still has four entries: three from
        // the seed and the one added.
        assertEquals(4, app.server.store().where("eportfolios", "user_id", 1).size)

        pick("Chess tournament final", R.id.item_menu_eportfolio_actions_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting brings the list back to the original three.
        app.waitUntil("the entry removed") { titles() == listOf("Robotics club", "Poem: The Sea", "Science fair volcano") }
        assertTrue(stored("Chess tournament final").isEmpty())
    }

    @Test
    fun anEntryWithoutATitleIsNotSent() {
        openEPortfolio()
        main.findViewById<View>(R.id.floating_action_button_fragment_eport_add).performClick()
        app.waitUntil("the form") { screen() is AddEportfolioFragment && main.findViewById<View>(R.id.edit_text_fragment_add_eportfolio_title) != null }

        fillAndSave("", "No title")
        // Runs the main looper's pending work so validation and any navigation have settled before
        // checking.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(
            main.getString(R.string.validation_fragment_add_eportfolio_title),
            main.findViewById<TextInputLayout>(R.id.input_layout_fragment_add_eportfolio_title).error.toString()
        )
        // The form stays on screen and the store still holds its four seed entries.
        assertTrue(screen() is AddEportfolioFragment)
        assertEquals(4, app.server.store().all("eportfolios").size)
    }

    @Test
    fun anEntrysDetailsShowItsCommentsAndOpenItsAttachment() {
        openEPortfolio()
        row("Science fair volcano").performClick()
        app.waitUntil("the details") {
            // Waits for the details screen and both of its comment rows.
            screen() is EPortfolioDetailsFragment && main.findViewById<RecyclerView>(R.id.recycler_view_fragment_e_portfolio_details_comments)?.childCount == 2
        }
        assertEquals(
            "A working model of a volcano, built with my group for the science fair.",
            main.findViewById<TextView>(R.id.text_view_fragment_e_portfolio_details_description).text.toString()
        )
        val comments = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_e_portfolio_details_comments)
        assertEquals(
            listOf("Omar Khalil: Great teamwork, well explained.", "Karim Haddad: Proud of you!"),
            (0 until comments.childCount).map { comments.getChildAt(it) }.map {
                // Each comment row is read as name, colon, text.
                it.findViewById<TextView>(R.id.text_view_row_e_portfolio_comment_name).text.toString() + ": " +
                    it.findViewById<TextView>(R.id.text_view_row_e_portfolio_comment_text).text.toString()
            }
        )

        main.findViewById<View>(R.id.text_view_fragment_e_portfolio_details_attachment).performClick()
        // The attachment tap starts an activity. Its intent carries the id as a string and the
        // background colour as a serializable extra.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("com.dratelin.attachment.AttachmentDetailsActivity", intent.component!!.className)
        assertEquals("7", intent.getStringExtra("id"))
        assertEquals(BackgroundColor.PURPLE, intent.getSerializableExtra("imageBackground"))
    }
}
