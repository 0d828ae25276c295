/*
 * Chains two requests. It observes the schools request and, on success, starts the online-now
 * request, whose states drive the progress bar, the two text views or an error toast. The views
 * are looked up in onViewCreated and cleared in onDestroyView, and the observers are tied to the
 * view lifecycle. Sharing captures the whole card view as an image and passes its uri to a
 * chooser.
 */
package com.dratelin.home.admin.onlinenow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.dortevo.screenshot.Screenshot
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.socket.OnlineNow
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.storage.Storage
import javax.inject.Inject

/**
 * The dashboard card of the users signed in now in the admin's schools (loaded once the schools
 * are), all and by role. Its share button saves a picture of the card and shares it.
 */
class AdminHomeSchoolOnlineNowFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var screenshot: Screenshot

    override val layoutId: Int = R.layout.fragment_admin_home_school_online_now

    private var progressBar: ProgressBar? = null
    private var textViewTotal: TextView? = null
    private var textViewRoles: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_admin_home_online_now)
        textViewTotal = view.findViewById(R.id.text_view_admin_home_online_now_total)
        textViewRoles = view.findViewById(R.id.text_view_admin_home_online_now_roles)
        view.findViewById<View>(R.id.button_admin_home_online_now_share).setOnClickListener { share(view) }
        // getOnlineNow runs on each success, and each run observes a new online-now request.
        viewModel.getSchools().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> getOnlineNow()
                is Resource.Error -> showError(it)
                else -> Unit
            }
        }
    }

    private fun getOnlineNow() {
        viewModel.getOnlineNow().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.isVisible = resource.show
                is Resource.Success<*> -> showOnlineNow(resource.element<BaseWrapper<OnlineNow>>()?.data)
                is Resource.Error -> showError(resource)
            }
        }
    }

    private fun showOnlineNow(onlineNow: OnlineNow?) {
        // A missing result shows 0 for the total and for each role.
        textViewTotal?.text = (onlineNow?.total ?: 0).toString()
        textViewRoles?.text = getString(
            R.string.label_admin_home_online_now_roles,
            onlineNow?.students ?: 0,
            onlineNow?.teachers ?: 0,
            onlineNow?.guardians ?: 0,
            onlineNow?.admins ?: 0
        )
    }

    private fun share(card: View) {
        // Stops without feedback when storage says a download cannot go ahead.
        if (!storage.canProceedWithDownload()) return
        // A null uri means the capture gave no image, and then nothing is shared.
        screenshot.capture(card, SCREENSHOT_NAME) { uri -> uri?.let { startShare(it) } }
    }

    private fun startShare(uri: Uri) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.title_admin_home_online_now_share)))
    }

    private fun showError(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after its view is gone.
        progressBar = null
        textViewTotal = null
        textViewRoles = null
    }

    private companion object {
        const val SCREENSHOT_NAME = "online_now.png"
    }
}
