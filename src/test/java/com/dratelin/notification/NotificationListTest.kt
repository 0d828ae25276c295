/*
 * Robolectric test that signs in the seeded student, opens the notification list from the drawer,
 * and checks the titles, the unseen markers, the store's seen flags and the header badge. The
 * badge must be visible before the list opens and hidden once the drawer is opened again after the
 * list has marked everything seen.
 */
package com.dratelin.notification

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theListMarksTheUnseenNotificationsAndTheBadgeUpdates() {
        val main = app.signIn("student", "student123") as MainActivity
        val drawer = main.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main)
        val badge = drawer.getHeaderView(0)
            .findViewById<TextView>(com.dratelin.main.R.id.text_view_header_activity_main_navigation_view_notifications)
        app.waitUntil("the badge") { badge.visibility == View.VISIBLE }

        drawer.menu.performIdentifierAction(R.id.item_menu_activity_main_navigation_view_notifications, 0)
        // Looks the list up again on every call because it exists only after navigation, and
        // returns null until an adapter is attached.
        fun rows() = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_notification_list)?.takeIf { it.adapter != null }
        app.waitUntil("the notifications") { (rows()?.childCount ?: 0) == 3 }
        val shown = (0 until 3).map { rows()!!.getChildAt(it) }
        assertEquals(
            listOf("Class starts", "New assignment", "Welcome"),
            shown.map { it.findViewById<TextView>(R.id.text_view_row_notification_list_title).text.toString() }
        )
        // The first two rows still show the unseen marker, while the next assertion expects the
        // store to have all of user 1's notifications marked seen already.
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            shown.map { it.findViewById<View>(R.id.view_row_notification_list_unseen).visibility }
        )
        assertEquals(true, app.server.store().where("notifications", "user_id", 1).all { it.get("seen").asBoolean })

        // Opened without the slide, which needs frames drawn.
        main.findViewById<DrawerLayout>(com.dratelin.main.R.id.drawer_layout_activity_main).openDrawer(GravityCompat.START, false)
        // Waits for the badge to hide once the drawer is open, now that no unseen notification is
        // left.
        app.waitUntil("the badge hidden") { badge.visibility == View.GONE }
    }
}
