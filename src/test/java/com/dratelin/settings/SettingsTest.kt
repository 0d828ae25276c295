/*
 * Tests the settings screen for a student. openSettings navigates from Main and returns the
 * screen's view once the notifications switch is enabled. Each test compares the switch with the
 * backend's notification_settings record. One test turns notifications off and checks that the
 * setting survives reopening; the other ends the session on the server so the change fails and the
 * switch is put back.
 */
package com.dratelin.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.main.MainActivity
import com.dratelin.start.AppStartRule
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val app = AppStartRule()

    /** Opens the settings and waits for the notifications status. */
    private fun MainActivity.openSettings(): View {
        val host = supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment
        // Remembered so the wait ignores a SettingsFragment left from an earlier call and accepts
        // only the newly created one.
        val before = host.childFragmentManager.primaryNavigationFragment
        goToFragment(R.id.item_menu_activity_main_navigation_view_settings, Bundle())
        lateinit var settings: View
        // Callers read isChecked right away, so the wait also requires the switch to be enabled,
        // which the method's comment ties to the status having loaded.
        app.waitUntil("the settings") {
            (host.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.takeIf { it !== before }?.view
                ?.takeIf { it.findViewById<View>(R.id.switch_fragment_settings_notifications).isEnabled }
                ?.let { settings = it } != null
        }
        return settings
    }

    /**
     * Reads the stored flag from the first notification_settings record with user_id 1; this fails
     * if no such record exists.
     */
    private fun notificationsEnabled() =
        app.server.store().first("notification_settings", "user_id", 1).get("enabled").asBoolean

    @Test
    fun aStudentTurnsNotificationsOffAndTheSettingIsKept() {
        val main = app.signIn("student", "student123") as MainActivity
        val settings = main.openSettings()
        val switch = settings.findViewById<SwitchMaterial>(R.id.switch_fragment_settings_notifications)
        assertTrue(switch.isChecked)
        assertEquals("Version 6.0.0", settings.findViewById<TextView>(R.id.text_view_fragment_settings_version).text.toString())
        assertEquals("English", settings.findViewById<TextView>(R.id.text_view_fragment_settings_language).text.toString())

        switch.performClick()

        app.waitUntil("the setting to be stored") { !notificationsEnabled() }
        // Raising the stored version before reopening makes the new settings screen show the
        // update link.
        app.server.store().update("app_versions", 1, JsonObject().apply { addProperty("version", "6.1.0") })
        val reopened = main.openSettings()
        assertFalse(reopened.findViewById<SwitchMaterial>(R.id.switch_fragment_settings_notifications).isChecked)
        app.waitUntil("the update link") {
            reopened.findViewById<View>(R.id.text_view_fragment_settings_update).visibility == View.VISIBLE
        }
    }

    @Test
    fun aFailedChangeShowsTheErrorAndPutsTheSwitchBack() {
        val main = app.signIn("student", "student123") as MainActivity
        val switch = main.openSettings().findViewById<SwitchMaterial>(R.id.switch_fragment_settings_notifications)
        // Logging the token out on the server makes the toggle request fail.
        app.server.store().logout(app.prefs.accessToken)

        switch.performClick()

        // Waiting for both the toast and a re-enabled switch shows the failure was handled; the
        // switch must then be checked again and the stored flag left unchanged.
        app.waitUntil("the error") { ShadowToast.getTextOfLatestToast() != null && switch.isEnabled }
        assertTrue(switch.isChecked)
        assertTrue(notificationsEnabled())
    }
}
