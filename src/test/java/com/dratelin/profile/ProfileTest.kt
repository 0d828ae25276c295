/*
 * Robolectric tests of the seeded student's profile: reading the personal page, browsing all eight
 * public profile tabs, adding a skill, editing a language, and rejecting a skill without a name.
 * openProfile signs in and sets main, which every helper reads, so it has to run first in each
 * test. The list checks read the first text of each visible row, and the tall screen configuration
 * keeps every seeded row on screen. Results are checked both on screen and in the fake server's
 * store.
 */
package com.dratelin.profile

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.profile.skill.addskill.AddModifySkillFragment
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen is tall enough to show every item of the seed student's lists at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProfileTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * Set by openProfile; reading it before that call throws.
     */
    private lateinit var main: MainActivity

    /** Signs in as the seed student and opens the profile from the drawer. */
    private fun openProfile() {
        main = app.signIn("student", "student123") as MainActivity
        main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_profile, 0)
        // The personal page counts as loaded once its skills list shows the student's two seeded
        // skills.
        app.waitUntil("the personal page") { screen() is ProfileFragment && firstTexts(R.id.recycler_view_fragment_personal_skills).size == 2 }
    }

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The first text of each row of a list. */
    private fun firstTexts(list: Int): List<String> {
        // An empty list while the RecyclerView is not in the layout yet, so waits keep polling
        // instead of failing.
        val recyclerView = main.findViewById<RecyclerView>(list) ?: return emptyList()
        // Rows with no TextView are skipped, so the count can be smaller than childCount.
        return (0 until recyclerView.childCount).mapNotNull { texts(recyclerView.getChildAt(it)).firstOrNull() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openForm(button: View) {
        button.performClick()
        // Waits for both the form fragment and its name field, since the fragment can be primary
        // before its view exists.
        app.waitUntil("the form") { screen() is AddModifySkillFragment && main.findViewById<View>(R.id.edit_text_fragment_add_modify_skill_name) != null }
    }

    private fun fillAndSave(name: String, description: String) {
        main.findViewById<EditText>(R.id.edit_text_fragment_add_modify_skill_name).setText(name)
        main.findViewById<EditText>(R.id.edit_text_fragment_add_modify_skill_description).setText(description)
        main.findViewById<View>(R.id.button_fragment_add_modify_skill_save).performClick()
    }

    @Test
    fun aStudentBrowsesTheirPublicProfileAndAddsASkill() {
        openProfile()
        assertEquals("student@school-app.example", main.findViewById<TextView>(R.id.text_view_fragment_personal_email).text.toString())
        assertEquals(listOf("Arabic", "English"), firstTexts(R.id.recycler_view_fragment_personal_languages))

        main.findViewById<TabLayout>(R.id.tab_layout_fragment_profile).getTabAt(1)!!.select()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout_fragment_personal_public_profile)
        // The public profile has eight tabs, and seeded holds their rows in tab order, positions 0
        // to 7.
        app.waitUntil("the public profile") { tabs.tabCount == 8 }
        assertEquals("Sami Haddad", main.findViewById<TextView>(R.id.text_view_fragment_personal_public_profile_name).text.toString())
        val seeded = listOf(
            listOf("Top reader", "Perfect attendance"), listOf("Robotics club", "Poem: The Sea", "Science fair volcano"),
            listOf("Riverside Primary School"), listOf("Astronomy", "Football"), listOf("Arabic", "English"),
            listOf("Python", "Public speaking"), listOf("Library helper"), listOf("Model United Nations")
        )
        seeded.forEachIndexed { position, rows ->
            tabs.getTabAt(position)!!.select()
            // Every tab shows its rows in a list with the same id, so each wait checks that list
            // until it holds that tab's rows in order.
            app.waitUntil("the rows of tab $position") { firstTexts(R.id.recycler_view_fragment_public_profile_tab) == rows }
        }

        main.findViewById<TabLayout>(R.id.tab_layout_fragment_profile).getTabAt(0)!!.select()
        openForm(main.findViewById(R.id.button_fragment_personal_add_skill))
        fillAndSave("Chess", "Captain of the school club")
        app.waitUntil("the new skill") {
            // The new skill is expected after the two seeded ones, and only once the screen is
            // back on the profile.
            screen() is ProfileFragment && firstTexts(R.id.recycler_view_fragment_personal_skills) == listOf("Python", "Public speaking", "Chess")
        }
        val stored = app.server.store().where("profile_skills", "name", "Chess").single()
        // The skill is stored for user 1, the seeded student.
        assertEquals("1", stored.get("user_id").asString)
        assertEquals("Captain of the school club", stored.get("description").asString)
    }

    @Test
    fun aStudentEditsALanguage() {
        openProfile()
        val languages = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_personal_languages)
        // Row 1 of the languages list is English (rows are Arabic, English), so its edit button
        // opens the form filled with English.
        openForm(languages.getChildAt(1).findViewById(R.id.profile_skill_edit))
        assertEquals("English", main.findViewById<EditText>(R.id.edit_text_fragment_add_modify_skill_name).text.toString())

        fillAndSave("English", "Native-like, IELTS 8")
        app.waitUntil("the edited language") { screen() is ProfileFragment && firstTexts(R.id.recycler_view_fragment_personal_languages).size == 2 }
        // The edit changes store row 2 in place: user 1 still has two languages, so no row was
        // added.
        assertEquals("Native-like, IELTS 8", app.server.store().get("profile_languages", 2).get("description").asString)
        assertEquals(2, app.server.store().where("profile_languages", "user_id", 1).size)
    }

    @Test
    fun aSkillWithoutANameIsNotSent() {
        openProfile()
        openForm(main.findViewById(R.id.button_fragment_personal_add_skill))

        fillAndSave("", "No name")
        // Runs all pending main-looper work, so a save that passed validation would already have
        // reached the store.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(
            main.getString(R.string.validation_fragment_add_modify_skill_name),
            main.findViewById<TextInputLayout>(R.id.input_layout_fragment_add_modify_skill_name).error.toString()
        )
        assertTrue(screen() is AddModifySkillFragment)
        // The store keeps its seeded count of 3 profile skills, so nothing was sent.
        assertEquals(3, app.server.store().all("profile_skills").size)
    }
}
