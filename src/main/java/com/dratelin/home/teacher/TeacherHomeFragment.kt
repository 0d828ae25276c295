/*
 * Runs a teacher home screen: a collapsing app bar, a shortcuts list and an upcoming VCR list, all
 * fed by LiveData from the injected view model. onViewCreated stores the views in nullable fields
 * first, because every later setup step reads them, then attaches the observers and listeners. A
 * successful shortcut load installs an adapter that reads from the view model. Navigation requests
 * and drawer opening are passed by reflection to methods declared on the host activity. Tapping an
 * upcoming VCR asks the view model for a session URL and shows a bottom sheet that can open it.
 * Errors show a toast, and code 426 opens an update dialog that cannot be cancelled.
 */
package com.dratelin.home.teacher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * Registers itself as the app bar's offset listener so that collapsing the header switches the
 * toolbar title.
 */
@Screen("Home")
open class TeacherHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Comes from TeacherHomeFragmentModule through a ViewModelProvider scoped to this fragment, so
     * the same instance outlives a re-created view.
     */
    @Inject
    lateinit var viewModel: TeacherHomeViewModel

    /**
     * Set only between findViews and onDestroyView; every use goes through ?. so a missing view or
     * a destroyed view is skipped.
     */
    private var recyclerViewShortcuts: RecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null

    override val layoutId: Int
        get() = R.layout.fragment_teacher_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept until the fragment is destroyed: adding it again when the view is created again
        // changes nothing, so ON_CREATE reaches the view model once.
        lifecycle.addObserver(viewModel)

        // Must come first: the init methods below read the fields it fills.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()

        // Observes with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and added again when the view is created again.
        getUpcomingVCRs()
    }

    /**
     * Find fragment views.
     *
     */
    open fun findViews() {
        // findViewById returns null for an id not in the layout, which leaves the field null.
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr = view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
    }

    /**
     * Init app bar layout offset listener.
     *
     */
    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * On offset changed.
     *
     * @param appBarLayout The app bar layout.
     * @param verticalOffset The vertical offset.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            val totalScrollRange = appBarLayout.totalScrollRange
            // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). With a
            // range of 300, an offset of -300 gives 0 and shows the title, while -120 gives 180
            // and shows a blank title.
            val offset = totalScrollRange + verticalOffset
            val title = if (offset == 0) getString(R.string.title_fragment_home_toolbar) else " "
            // A new title lays the app bar out again, which calls this again: set it only when it
            // changes.
            if (toolbar?.title != title) toolbar?.title = title
        }
    }

    /**
     * Init view model listeners.
     *
     */
    private fun initViewModelListeners() {

        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            bind<com.dratelin.home.databinding.FragmentTeacherHomeBinding> {
                // The binding receiver may be null, in which case the user is not set.
                this?.user = user
            }
        })

        viewModel.shortcuts.observe(viewLifecycleOwner, Observer {
            handleResource(it)
        })

        viewModel.directionLiveData.observe(viewLifecycleOwner, Observer {
            // Null directions are ignored.
            it ?: return@Observer
            // The pair's first value goes to the Int parameter and its second to the Bundle
            // parameter. getDeclaredMethod finds only methods declared on the activity's own
            // class, not inherited ones, and throws NoSuchMethodException if there is none.
            val method = activity?.javaClass?.getDeclaredMethod(
                "goToFragment",
                Int::class.java,
                Bundle::class.java
            )
            method?.isAccessible = true
            method?.invoke(activity, it.first, it.second)
            viewModel.onDirectionHandled()
        })
    }

    /**
     * Handle resource.
     *
     * @param resource The resource to handle.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    /**
     * Handle loading resource.
     *
     * @param resource The resource to handle.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        // The show flag toggles between VISIBLE and GONE, so the progress bar takes no layout
        // space while hidden.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Handle success resource.
     *
     */
    private fun handleSuccessResource() {
        // The adapter gets the view model rather than a list, so it reads its items from there. A
        // new adapter is built on each Success.
        val adapter = TeacherHomeAdapter(viewModel)
        adapter.setOnItemClickListener { _, position ->
            viewModel.onShortcutClicked(position = position)
            // A shortcut tap hides the toolbar, app bar and shortcut list in addition to telling
            // the view model which position was tapped.
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    /**
     * Handle error resource.
     *
     * @param resource The resource to handle.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        Toast.makeText(
            context,
            resource.error.message,
            Toast.LENGTH_LONG
        ).show()
        // The toast is shown for every error; the update dialog is shown only for code 426.
        handleForceUpdate(resource)
    }

    /**
     * Init listeners.
     *
     */
    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // Looks up a no-argument method declared on the activity's own class, the same way as
            // the goToFragment lookup.
            val method = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            method?.isAccessible = true
            method?.invoke(activity)
        }
    }

    /**
     * Init toolbar title text color.
     *
     */
    private fun initToolbarTitleTextColor() {
        // Reads Toolbar's private title TextView through reflection, because Toolbar keeps it in a
        // private field.
        val textViewField = Toolbar::class.java.getDeclaredField("mTitleTextView")
        textViewField.isAccessible = true
        val textView = textViewField.get(toolbar) as TextView
        // toInt keeps the 32-bit ARGB pattern, which puts the alpha byte in the sign bit of the
        // resulting Int.
        textView.setTextColor(0xFFFFFFFF.toInt())
    }

    private fun handleForceUpdate(resource: Resource.Error) {
        if (resource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val packageName = requireActivity().packageName
            // setCancelable(false) stops back presses and outside taps from dismissing the dialog,
            // so it closes only through its one button, which opens the store page for this app's
            // package.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_update_application_dialog)
                .setMessage(R.string.message_update_application_dialog)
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

    private fun getUpcomingVCRs() {
        viewModel.upcomingVCRs.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Success<*> -> {
                    // Unchecked cast: the Success payload is assumed to be a wrapper around a list
                    // of VcrResponse.
                    val upcomingVcrsResponse = resource.element() as BaseWrapper<List<VcrResponse>>?
                    val upcomingVcrs = upcomingVcrsResponse?.data
                    // A null wrapper, null data or an empty list all hide the list. Loading and
                    // Error leave its visibility unchanged.
                    if (upcomingVcrs.isNullOrEmpty()) {
                        recyclerViewUpcomingVcr?.visibility = View.GONE
                    } else {
                        recyclerViewUpcomingVcr?.apply {
                            visibility = View.VISIBLE
                            // Like the shortcuts adapter, it reads its items from the view model.
                            adapter = TeacherHomeVcrAdapter(viewModel)
                                .apply {
                                    setOnItemClickListener { v, position ->
                                        onVcrItemClicked(v, position)
                                    }
                                }
                        }
                    }
                }
                is Resource.Error -> Unit
            }
        }
    }

    fun onVcrItemClicked(view: View, position: Int) {
        val upcomingVcrConfirmLiveData =
            viewModel.getUpcomingVcrUrl(viewModel.getVcr(position)?.id!!)
        upcomingVcrConfirmLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Success<*> -> handleSuccessVcrUrl(resource)
                is Resource.Error -> {
                    // Shows the error message, falling back to its cause's message when the error
                    // has none.
                    MessageBottomSheetFragment.show(this,
                        image = R.drawable.ic_info,
                        message = resource.error.message
                            ?: resource.error.cause?.message,
                        buttonLeftText = getString(R.string.close))
                }
            }
        }
    }

    private fun handleSuccessVcrUrl(resource: Resource) {
        val upcomingVcrConfirmResponse = resource.element()
                as BaseWrapper<VcrConfirmResponse>?
        val vcrConfirm = upcomingVcrConfirmResponse?.data
        // Both branches pass the URL along. Only the second labels the button with the launch
        // text, and that label is what allows the URL to be opened.
        if (vcrConfirm?.sessionUrl.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(vcrConfirm?.sessionUrl, getString(R.string.no_record_found), getString(R.string.close))
        } else {
            showSuccessOrErrorVcrDialog(vcrConfirm?.sessionUrl, getString(R.string.title_student_vcr_bottom_sheet), getString(R.string.label_button_vcr_confirm_bottom_launch))
        }
    }

    private fun showSuccessOrErrorVcrDialog(sessionUrl: String?, title: String?, buttonLeftText: String?) {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText,
            listener = { text ->
                if (text == getString(R.string.label_button_vcr_confirm_bottom_launch)) {
                    val intent =
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(sessionUrl))
                    startActivity(intent)
                }
            },
        )
    }

    /**
     * On destroy view.
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerViewShortcuts = null
        progressBar = null
        // Removed before the field is cleared; once the field is null there is nothing to remove
        // the listener from.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    companion object {
        @Deprecated("Deprecated")
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
    }
}
