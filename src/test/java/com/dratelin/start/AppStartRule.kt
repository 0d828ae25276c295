package com.dratelin.start

import androidx.core.content.FileProvider
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.dratelin.authentication.R
import com.dratelin.authentication.login.LoginActivity
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.di.NetworkModule
import com.dratelin.splash.SplashActivity
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Runs the app as a user does, against the stubs/ backend: starts a fresh backend for each test
 * and points the app at it (`dratelin.backend`), launches SplashActivity, follows each screen the
 * app starts, and signs in as a seed user.
 */
class AppStartRule : ExternalResource() {

    lateinit var server: BackendServer

    /** The controller of the screen that [next] opened last, to rebuild it as the system does. */
    var controller: ActivityController<Activity>? = null

    val prefs: Prefs
        get() = PrefsImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty(NetworkModule.BACKEND_PROPERTY, server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty(NetworkModule.BACKEND_PROPERTY)
        // Each test has its own files folder, while FileProvider keeps the folders it first read.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Launches the app and signs in; the screen the app lands on (Main, or the child picker for a
     * guardian).
     */
    fun signIn(userName: String, password: String): Activity {
        val login = next(launch()) as LoginActivity
        return next(next(submit(login, userName, password)))
    }

    /** Types the user name and password and taps sign in. */
    fun submit(login: LoginActivity, userName: String, password: String): LoginActivity {
        login.findViewById<EditText>(R.id.edit_text_activity_login_user_name).setText(userName)
        login.findViewById<EditText>(R.id.edit_text_activity_login_password).setText(password)
        login.findViewById<Button>(R.id.button_activity_login_sign_in).performClick()
        return login
    }

    /** Waits for the next screen the app starts and opens it, as the system would. */
    fun next(from: Activity): Activity {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil("${from.javaClass.simpleName} to start the next screen") { application.peekNextStartedActivity() != null }
        val intent = application.nextStartedActivity
        val activity = from.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        controller = Robolectric.buildActivity(Class.forName(activity) as Class<Activity>, intent).setup()
        return controller!!.get()
    }

    /** Runs the main looper until the condition holds, while the app's requests run in the background. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TIMEOUT_MILLIS
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 60_000L
    }
}
