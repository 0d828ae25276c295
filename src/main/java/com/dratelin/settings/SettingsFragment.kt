/*
 * Runs the settings screen on SettingsViewModel. On view creation it wires the notifications
 * switch, fills the language label and shows the build's version. It also starts two observed
 * requests: the notification status sets the switch, and the version check can reveal an update
 * link. When the user flips the switch, the new value is sent, and the switch is put back if the
 * request fails. The listener is detached whenever the code sets the switch itself, so no request
 * fires in return, and picking another language stores it and recreates the activity.
 */
package com.dratelin.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.switchmaterial.SwitchMaterial
import javax.inject.Inject

/**
 * The settings: notifications on or off, the language of the app, and the app's version with a
 * link to the store when a newer one is out.
 */
@Screen("Settings")
class SettingsFragment : BaseFragment() {

    @Inject
    lateinit var factory: SettingsViewModelFactory

    /**
     * Lazy, so factory is read only on first access; reading it before injection has set the
     * lateinit field would throw.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, factory)[SettingsViewModel::class.java]
    }

    /**
     * Nullable so onDestroyView can drop them, since the fragment can outlive its view.
     */
    private var switchNotifications: SwitchMaterial? = null
    private var progressBar: ProgressBar? = null

    /**
     * Kept as a single instance so showNotificationsStatus can detach and reattach exactly this
     * listener.
     */
    private val onNotificationsChanged = CompoundButton.OnCheckedChangeListener { _, enabled ->
        updateNotificationsStatus(enabled)
    }

    override val layoutId: Int = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        switchNotifications = view.findViewById(R.id.switch_fragment_settings_notifications)
        progressBar = view.findViewById(R.id.progress_bar_fragment_settings)
        switchNotifications?.setOnCheckedChangeListener(onNotificationsChanged)
        initLanguage(view.findViewById(R.id.text_view_fragment_settings_language))
        view.findViewById<TextView>(R.id.text_view_fragment_settings_version).text =
            getString(R.string.label_settings_version, BuildConfig.APP_VERSION)
        // The status goes through the same handler as updates: loading drives the progress bar and
        // a success sets the switch.
        viewModel.getNotificationsStatus().observe(viewLifecycleOwner, Observer { handleNotificationsResource(it) })
        viewModel.getAppVersion(requireContext().packageName).observe(viewLifecycleOwner, Observer { resource ->
            val appVersion = resource.element<BaseWrapper<AppVersion>>()?.data ?: return@Observer
            // Compared with false rather than negated, so a null flag shows no link.
            if (appVersion.updated == false) {
                view.findViewById<TextView>(R.id.text_view_fragment_settings_update).apply {
                    visibility = View.VISIBLE
                    setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.store))) }
                }
            }
        })
    }

    private fun initLanguage(textViewLanguage: TextView) {
        val codes = resources.getStringArray(R.array.settings_language_codes)
        val names = resources.getStringArray(R.array.settings_language_names)
        // indexOf gives -1 for a stored code missing from the array; names.getOrNull(-1) is null,
        // so the raw code is shown and the dialog opens with nothing checked.
        val selected = codes.indexOf(viewModel.getLanguage())
        textViewLanguage.text = names.getOrNull(selected) ?: viewModel.getLanguage()
        textViewLanguage.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.label_settings_language)
                .setSingleChoiceItems(names, selected) { dialog, which ->
                    dialog.dismiss()
                    // Choosing the already checked item only closes the dialog; otherwise the new
                    // code is stored before recreate rebuilds the activity.
                    if (which != selected) {
                        viewModel.setLanguage(codes[which])
                        requireActivity().recreate()
                    }
                }
                .show()
        }
    }

    private fun updateNotificationsStatus(enabled: Boolean) {
        viewModel.updateNotificationsStatus(enabled).observe(viewLifecycleOwner, Observer { resource ->
            if (resource is Resource.Error) {
                // On failure the switch returns to its value before the flip: if the user turned
                // it on and the request fails, it is set off without firing a new request.
                showNotificationsStatus(!enabled)
            }
            // The same resource is then handled as usual, so an error still shows its toast and a
            // success sets the switch from the reply.
            handleNotificationsResource(resource)
        })
    }

    private fun handleNotificationsResource(resource: Resource) {
        // Any resource other than Loading or Error counts as a success; the switch is on only when
        // the reply's enabled is true, so missing data turns it off.
        when (resource) {
            is Resource.Loading -> {
                // Loading(true) disables the switch so no second flip starts while a request runs;
                // the closing Loading(false) enables it again.
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                switchNotifications?.isEnabled = !resource.show
            }
            is Resource.Error -> Toast.makeText(
                requireContext(),
                requireContext().getStringOrElse(resource.error.resourceMessage, resource.error.message),
                Toast.LENGTH_LONG
            ).show()
            else -> showNotificationsStatus(resource.element<BaseWrapper<NotificationStatus>>()?.data?.enabled == true)
        }
    }

    /**
     * Shows the status without taking it for the user's change.
     */
    private fun showNotificationsStatus(enabled: Boolean) {
        // Setting isChecked calls the change listener, so the listener is removed first and put
        // back after.
        switchNotifications?.setOnCheckedChangeListener(null)
        switchNotifications?.isChecked = enabled
        switchNotifications?.setOnCheckedChangeListener(onNotificationsChanged)
    }

    override fun onDestroyView() {
        // Drops the view references before the view goes away, so the fragment holds no destroyed
        // views.
        switchNotifications = null
        progressBar = null
        super.onDestroyView()
    }
}
