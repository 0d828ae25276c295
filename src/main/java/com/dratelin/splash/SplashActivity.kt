/*
 * Runs the launch screen. It first asks the view model for the app's version record, and only that
 * answer decides whether to block on a forced-update dialog or to start observing the navigation
 * target. Notification extras from the launching intent are kept in fields and forwarded to the
 * main screen. An optional error extra is shown as a toast, and back presses do nothing.
 */
package com.dratelin.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseActivity
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject

@Screen("Splash Screen")
class SplashActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reads it; the module obtains it through ViewModelProvider,
     * so it is scoped to this activity.
     */
    @Inject
    lateinit var viewModel: SplashViewModel

    /**
     * Hold the notification extras until navigation; they stay null when the launching intent had
     * no event extra.
     */
    private var notificationEvent: String? = null
    private var notificationBody: String? = null
    private var notificationUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Navigation is never observed here directly: initListeners is reached only from the
        // success and error handlers, so the version check gates leaving the splash screen.
        viewModel.getAppVersion(packageName, "6.0.0").observe(this, Observer { handleResource(it) })
        saveNotificationUUID()
        handelNotificationIntent()
        // A missing extra is skipped; otherwise the JSON is parsed as a BaseWrapper and its
        // message is toasted.
        intent.getStringExtra(ERROR_INTENT_EXTRA_NAME)?.let {
            if (it.isNotEmpty() || it.isNotBlank()) {
                val wrapper = Gson().fromJson(it, BaseWrapper::class.java)
                Toast.makeText(this, wrapper.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun saveNotificationUUID() {
        // An existing non-blank id is kept, so repeated launches reuse the same value and only a
        // null or blank one is replaced.
        if (prefs.uuid.isNullOrBlank()) {
            prefs.uuid = UUID.randomUUID().toString()
        }
    }

    private fun handelNotificationIntent() {
        // Only the event extra gates reading all three, so body and UUID may still be null
        // afterwards.
        if (intent.hasExtra("notificationDataEventExtra")) {
            notificationEvent = intent.getStringExtra("notificationDataEventExtra")
            notificationBody = intent.getStringExtra("notificationDataBodyExtra")
            notificationUUID = intent.getStringExtra("notificationDataUUIDExtra")
        }
    }

    /**
     * Loading states from the view model fall through to else and are ignored.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessResource(resource)
            is Resource.Error -> handleErrorResource(resource)
            else -> Unit
        }
    }

    private fun handleSuccessResource(resource: Resource.Success<*>) {
        // A missing wrapper or missing data means no version constraint, so navigation starts at
        // once.
        val wrapper = resource.element() as BaseWrapper<AppVersion>?
        val appVersion = wrapper?.data ?: run {
            initListeners()
            return
        }

        // Only an explicit true forces the update; for example, force = null or false goes
        // straight to initListeners.
        if (appVersion.force == true){
            forceUpdateApp(appVersion.store)
        } else {
            initListeners()
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {

        // For the flavor named here an error still lets the app continue; every other flavor shows
        // the error and stays on the splash screen with no navigation.
        if ("taleemnawe".equals(FLAVOR_CLIENT, ignoreCase = true)){
            initListeners()
        } else {

            Toast.makeText(this, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * The dialog is not cancelable and has only a positive button, so the user's only way on is
     * the store link; navigation is never started from here.
     */
    private fun forceUpdateApp(storeUrl: String?) {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { dialog, _ ->
                    dialog.dismiss()
                    val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                    startActivity(playStoreIntent)
                }
                .setCancelable(false)
                .show()
    }

    /**
     * Same dialog as forceUpdateApp, but its negative button dismisses and continues to
     * navigation, which makes the update optional.
     */
    private fun updateApp(storeUrl: String?) {
        AlertDialog.Builder(this)
                .setTitle(R.string.title_update_application_dialog)
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { dialog, _ ->
                    dialog.dismiss()
                    val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
                    startActivity(playStoreIntent)
                }
                .setNegativeButton(R.string.button_negative_update_application_dialog) { dialog, _ ->
                    dialog.dismiss()
                    initListeners()
                }
                .setCancelable(false)
                .show()
    }

    /**
     * Inits the listeners for view.
     */
    private fun initListeners() {
        // The view model's liveData emits one destination when observed, and each emission
        // triggers navigation.
        viewModel.getIntentAction().observe(this, Observer { handelSplashNavigation(it) })
    }

    private fun handelSplashNavigation(destination: AddressableActivity) {
        // A guardian with no selected child goes to the child picker whatever destination was
        // emitted.
        if (prefs.getUserRole() == UserRole.GUARDIAN && prefs.childId == null) {
            val intent = intentTo(this, Activities.ParentChildActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = intentTo(this, destination)
            // Notification data is forwarded only to Main and only when an event was received;
            // body and UUID are copied even if null.
            if (destination is Activities.Main) {
                notificationEvent?.let {
                    intent.putExtra("notificationDataEventExtra", it)
                    intent.putExtra("notificationDataBodyExtra", notificationBody)
                    intent.putExtra("notificationDataUUIDExtra", notificationUUID)
                }
            }
            // CLEAR_TASK together with NEW_TASK empties the back stack, so the splash screen
            // cannot be returned to.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }


    }

    override fun onBackPressed() {
        // Won't do anything
    }

    companion object {
        /**
         * Build flavor compared in handleErrorResource to choose whether errors block navigation.
         */
        private const val FLAVOR_CLIENT = com.dratelin.BuildConfig.FLAVOR_client
        private const val ERROR_INTENT_EXTRA_NAME = "error"
    }
}
