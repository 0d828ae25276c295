package com.dratelin.home.admin.contentstatistic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import javax.inject.Inject

/**
 * A class that represents the UI controller for the admin home content statistics.
 *
 *
 */
class AdminHomeContentStatisticsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    override val layoutId: Int
        get() = R.layout.fragment_admin_home_content_statistics

    private var recyclerViewContentStatistics: RecyclerView? = null
    private var progressBarContentStatistics: ProgressBar? = null

    /**
     * Called immediately after [BaseFragment.onCreateView] has returned, but before any saved state has
     * been restored in to the view.
     * This gives the Fragment the opportunity to configure the view
     * before restoring its state,
     * preventing glitches from occurring in the UI.
     *
     * @param view               The view returned by [BaseFragment.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are found before observing because the LiveData may deliver its current value
        // during observe, and the handlers write to these views.
        findViews()
        initViewModelListeners()
    }

    private fun findViews() {
        recyclerViewContentStatistics =
            view?.findViewById(R.id.recycler_view_admin_home_content_statistics)
        progressBarContentStatistics =
            view?.findViewById(R.id.progress_bar_fragment_home_dashboard_content_statistics)
    }

    private fun initViewModelListeners() {
        viewModel.getContentStatistics().observe(viewLifecycleOwner, Observer {
            handleContentStatisticsResource(it)
        })
    }

    /**
     * Handle the state of the loading of the content statistics.
     *
     * @param resource the resource that indicates to the state of the loading.
     */
    private fun handleContentStatisticsResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleContentStatisticsLoadingResource(resource)
            is Resource.Success<*> -> handleContentStatisticsSuccessResource()
            is Resource.Error -> handleContentStatisticsErrorResource(resource)
        }
    }

    /**
     *
     * Handle the loading state of the content statistics data
     * and change the state of the progress bar based on it.
     *
     *
     * @param resource loading state of the data.
     */
    private fun handleContentStatisticsLoadingResource(resource: Resource.Loading) {
        // The same Loading type both shows and hides the bar, depending on its show flag.
        progressBarContentStatistics?.isVisible = resource.show
    }

    /**
     * Handle the success state of the content statistics data
     * and set the adapter of the statistics list.
     */
    private fun handleContentStatisticsSuccessResource() {
        // A new adapter is set on each success; it reads from the view model, so it shows whatever
        // data the view model holds at that time.
        recyclerViewContentStatistics?.adapter = AdminHomeContentStatisticsAdapter(viewModel)
    }

    /**
     *
     * Handle the error state of the content statistics data
     * and show error message.
     *
     * @param resource error state of the data.
     *
     */
    private fun handleContentStatisticsErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            context?.getStringOrElse(resource.error.resourceMessage, resource.error.message),
            Toast.LENGTH_LONG
        ).show()
        // This runs after the toast, so a force-update error shows both the toast and the dialog.
        handleForceUpdate(resource)
    }

    /**
     * Handle the error state of the data and if the server reports that the application is out of
     * date then show dialog to update the mobile application.
     *
     * @param resource the error of the data.
     */
    private fun handleForceUpdate(resource: Resource.Error) {
        // 426 is the HTTP status "Upgrade Required".
        if (resource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            // This app's own package name picks its Play Store page, e.g. id=com.example gives
            // ".../details?id=com.example".
            val packageName = requireActivity().packageName
            // The dialog cannot be dismissed with back or an outside tap; only the update button
            // closes it.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops lifecycle callbacks to the view model once the view is gone.
        lifecycle.removeObserver(viewModel)
        // Releases view references so a fragment kept on the back stack does not hold destroyed
        // views.
        recyclerViewContentStatistics = null
        progressBarContentStatistics = null
    }

    private companion object {

        // HTTP code
        @Deprecated("APP_UPDATE_REQUIRED")
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426

    }
}
