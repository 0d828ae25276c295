/*
 * Checks that PrefsImpl keeps its values in the application's default shared preferences, so a new
 * instance reads what an earlier one wrote. It also checks which values deletePrefsData clears and
 * which it keeps. prefs() builds each instance on those same preferences.
 */
package com.dratelin.data.prefs

import androidx.preference.PreferenceManager
import com.dratelin.data.models.user.UserRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsImplTest {

    private fun prefs() = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun keepsWhatItIsGivenAcrossInstancesAndSignOutKeepsOnlyLanguageAndDevice() {
        // Values are written through one instance and read through another, so they must live in
        // the shared preferences, not in the object.
        prefs().apply {
            userRole = UserRole.TEACHER
            mainRole = UserRole.TEACHER
            userId = "3"
            accessToken = "session"
            childId = "7"
            setAssessmentBlocked("1")
            language = "ar"
            uuid = "device"
        }
        val prefs = prefs()
        assertEquals(UserRole.TEACHER, prefs.getUserRole())
        assertEquals("3", prefs.userId)
        assertEquals("7", prefs.getChildId())
        assertEquals("1", prefs.isAssessmentBlocked)
        assertTrue(prefs.isLoggedIn())

        // Signing out clears the user, roles, child, assessment flag and session, but keeps
        // language and uuid.
        prefs.deletePrefsData()

        assertNull(prefs.userRole)
        assertNull(prefs.mainRole)
        assertNull(prefs.userId)
        assertNull(prefs.childId)
        assertNull(prefs.isAssessmentBlocked())
        assertFalse(prefs.isLoggedIn())
        assertEquals("ar", prefs.language)
        assertEquals("device", prefs.uuid)
    }

    @Test
    fun blankTokenIsNotSignedInAndUnsetLanguageIsTheDevicesOne() {
        val prefs = prefs()
        // A token made only of whitespace counts as signed out.
        prefs.accessToken = " "
        assertFalse(prefs.isLoggedIn())
        // With no language stored, language falls back to the default Locale's language.
        assertEquals(java.util.Locale.getDefault().language, prefs.language)
    }
}
