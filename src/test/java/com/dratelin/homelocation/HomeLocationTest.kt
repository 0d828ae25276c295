/*
 * Robolectric tests of the home location screen, run as a guardian who picks the first of two
 * children. They cover placing and saving a home by long press, showing a stored place on a map
 * that becomes ready only after loading, and retrying after a failed load. Each test seeds or
 * reads the fake server's store through AppStartRule and drives the map through a FakeMap passed
 * to onMapReady.
 */
package com.dratelin.homelocation

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.main.MainActivity
import com.dratelin.main.parentchild.ParentChildActivity
import com.dratelin.start.AppStartRule
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeLocationTest {

    @get:Rule
    val app = AppStartRule()

    /**
     * The child list fills after a later looper turn, so the test waits for both rows before
     * clicking the first; that child's rows are the ones stored under user_id 5.
     */
    private fun signInAsGuardian(): MainActivity {
        val picker = app.signIn("guardian", "guardian123") as ParentChildActivity
        val list = picker.findViewById<RecyclerView>(com.dratelin.main.R.id.recycler_view_activity_parent_child)
        app.waitUntil("the children") { list.childCount == 2 }
        list.getChildAt(0).performClick()
        return app.next(picker) as MainActivity
    }

    /**
     * Opens the home location from the drawer and, since Google Maps cannot load here, hands the
     * screen the [FakeMap], if any, as soon as its view is there (before the stored place arrives).
     */
    private fun MainActivity.openHomeLocation(map: FakeMap?): HomeLocationFragment {
        val host = supportFragmentManager.findFragmentById(com.dratelin.main.R.id.nav_host_fragment_activity_main) as NavHostFragment
        // Recorded so that a HomeLocationFragment left from an earlier opening is not taken for
        // the new one, which matters when the first test opens the screen twice.
        val before = host.childFragmentManager.primaryNavigationFragment
        goToFragment(R.id.item_menu_activity_main_navigation_view_home_location, Bundle())
        lateinit var screen: HomeLocationFragment
        // The wait also requires a view, because onMapReady runs right after it and the screen
        // works with its views.
        app.waitUntil("the home location") {
            (host.childFragmentManager.primaryNavigationFragment as? HomeLocationFragment)
                ?.takeIf { it !== before && it.view != null }?.let { screen = it } != null
        }
        map?.let { screen.onMapReady(it.map) }
        return screen
    }

    @Test
    fun aGuardianPlacesTheHomeAndSeesItsThreeWordsAfterReopening() {
        val main = signInAsGuardian()
        val map = FakeMap()
        val screen = main.openHomeLocation(map)
        // No home is stored for user 5 yet, so loading ends with the not-found toast.
        app.waitUntil("no place yet") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.toast_w3w_not_found), ShadowToast.getTextOfLatestToast())
        val save = screen.requireView().findViewById<Button>(R.id.button_fragment_home_location_save)

        // The long press goes through the listener the screen set on the fake map, which must
        // enable the save button.
        map.longPress(LatLng(24.713552, 46.675296))
        assertTrue(save.isEnabled)
        save.performClick()

        // The row for user 5 appears only once the save reaches the server; its w3w must be three
        // dot-separated groups of six lowercase letters.
        app.waitUntil("the saved place") { app.server.store().first("home_locations", "user_id", 5) != null }
        val words = app.server.store().first("home_locations", "user_id", 5).get("w3w").asString
        assertTrue(words, words.matches(Regex("[a-z]{6}\\.[a-z]{6}\\.[a-z]{6}")))
        app.waitUntil("the marker of the saved place") { map.markers.singleOrNull()?.title == words }

        // A new FakeMap for the second opening, so its markers can come only from the stored
        // place.
        val reopenedMap = FakeMap()
        main.openHomeLocation(reopenedMap)
        app.waitUntil("the stored place") { reopenedMap.markers.isNotEmpty() }
        val marker = reopenedMap.markers.single()
        assertEquals(words, marker.title)
        // The stored coordinates must match the pressed point to within 0.00001 degrees.
        assertEquals(24.713552, marker.position.latitude, 0.00001)
        assertEquals(46.675296, marker.position.longitude, 0.00001)
    }

    @Test
    fun theStoredPlaceShowsOnAMapThatIsReadyOnlyAfterIt() {
        // The seeded row has a w3w value but no coordinates.
        app.server.store().add("home_locations", JsonObject().apply {
            addProperty("user_id", 5)
            addProperty("w3w", "gagori.liporo.voleze")
        })
        // Passing null keeps the map from becoming ready before the stored place loads.
        val screen = signInAsGuardian().openHomeLocation(null)
        // Reads the private canAddMarker field by reflection; the test treats its turning true as
        // the stored place having loaded, and only then makes the map ready.
        val loaded = HomeLocationFragment::class.java.getDeclaredField("canAddMarker").apply { isAccessible = true }
        app.waitUntil("the stored place") { loaded.getBoolean(screen) }

        val map = FakeMap()
        screen.onMapReady(map.map)
        assertEquals("gagori.liporo.voleze", map.markers.single().title)
    }

    @Test
    fun aFailedLoadOffersRetry() {
        val main = signInAsGuardian()
        val token = app.prefs.accessToken
        // Ending the session makes the screen's load fail, which shows a snackbar with an action.
        app.server.store().logout(token)
        val screen = main.openHomeLocation(FakeMap())
        lateinit var retry: View
        app.waitUntil("the retry") {
            screen.requireView().findViewById<View>(com.google.android.material.R.id.snackbar_action)?.let { retry = it } != null
        }

        // Restoring a session with the same token for user 5 lets the retried load succeed; with
        // no home stored it ends in the not-found toast.
        app.server.store().add("sessions", JsonObject().apply { addProperty("token", token); addProperty("user_id", 5) })
        retry.performClick()

        app.waitUntil("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.toast_w3w_not_found), ShadowToast.getTextOfLatestToast())
    }
}
