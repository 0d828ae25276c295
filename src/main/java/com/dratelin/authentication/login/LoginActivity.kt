/*
 * Runs both sign-in paths through LoginViewModel and routes every resulting state through one
 * handler. A success stores the tokens, school and role data in prefs, then restarts at the splash
 * with the task cleared, so Back cannot return here. The Google button stays as the layout set it
 * until the settings request succeeds. After that, it shows only when the settings enable Google
 * login.
 */
package com.dratelin.authentication.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dratelin.authentication.R
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseActivity
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.settings.SettingsWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject
import stubs.signin.GoogleSignIn

/**
 * Signs the user in with a user name and password, or with a Google account where the app's
 * settings allow it, keeps what the next screens need in prefs and starts over at the splash,
 * which sends the user on.
 */
@Screen("Login Screen")
class LoginActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: LoginViewModel

    private lateinit var userName: EditText
    private lateinit var password: EditText
    private lateinit var error: TextView
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        userName = findViewById(R.id.edit_text_activity_login_user_name)
        password = findViewById(R.id.edit_text_activity_login_password)
        error = findViewById(R.id.text_view_activity_login_error)
        progressBar = findViewById(R.id.progress_bar_activity_login)
        val googleButton = findViewById<Button>(R.id.button_activity_login_google)

        findViewById<Button>(R.id.button_activity_login_sign_in).setOnClickListener {
            // The user name is trimmed, but the password is sent as typed, spaces included; each
            // tap starts a new request with its own observer.
            viewModel.startLogin(userName.text.toString().trim(), password.text.toString())
                .observe(this, Observer { handleLoginResource(it) })
        }
        googleButton.setOnClickListener {
            // The callback gets either an ID token or a refusal text; without a token, the refusal
            // is shown as the error and no request is made.
            GoogleSignIn.signIn(this) { idToken, refusal ->
                if (idToken == null) {
                    showError(refusal)
                } else {
                    viewModel.googleLogin(idToken).observe(this, Observer { handleLoginResource(it) })
                }
            }
        }
        viewModel.googleLoginVisibilitySettings().observe(this, Observer { resource ->
            val settings = resource.element<BaseWrapper<SettingsWrapper>>()?.data
            // Only a success changes the button; loading and error states leave it as it is.
            if (resource is Resource.Success<*>) {
                googleButton.visibility = if (settings?.login?.google == true) View.VISIBLE else View.GONE
            }
        })
    }

    private fun handleLoginResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
            is Resource.Error -> showError(resource.error.message
                ?: resource.error.resourceMessage.takeIf { it != 0 }?.let { getString(it) })
            is Resource.Success<*> -> signIn(resource.element<BaseWrapper<LoginResponse>>()?.data)
        }
    }

    private fun signIn(response: LoginResponse?) {
        val user = response?.userData?.user
        prefs.accessToken = response?.accessToken
        prefs.authenticationToken = response?.authToken
        prefs.schoolId = response?.userData?.schoolId
        prefs.schoolToken = response?.userData?.schoolToken
        prefs.userId = user?.id
        // The same role id seeds the current, main and previous roles, so all three start out
        // equal.
        prefs.userRole = user?.roleId
        prefs.mainRole = user?.roleId
        prefs.previousUserRole = user?.roleId
        // CLEAR_TASK together with NEW_TASK drops this activity and everything below it, so the
        // splash begins a fresh task.
        startActivity(intentTo(Activities.Splash).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun showError(message: String?) {
        error.text = message
        // A null or blank message hides the error view instead of showing an empty line.
        error.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
