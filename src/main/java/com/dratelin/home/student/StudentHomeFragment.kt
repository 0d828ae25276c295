/*
 * Runs the student home screen: it caches its views, observes the injected view model's live data,
 * and fills the header, the shortcut list and the upcoming VCR list from what arrives. Shortcut
 * loads pass through handleResource. It maps loading, success and error to the progress bar, a
 * fresh adapter, or a toast plus an optional force-update dialog. Tapping a VCR item asks the view
 * model for a session URL, and the reply's fields pick a passcode dialog, a launch dialog or a
 * no-record dialog. Navigation and the drawer call host activity methods found by reflection.
 */
package com.dratelin.home.student

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentStudentHomeBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

@Screen("Home")
open class StudentHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    override val layoutId = R.layout.fragment_student_home

    /**
     * onCreate reads this field, so it must be set before onCreate runs; reading an unset lateinit
     * throws.
     */
    @Inject
    lateinit var viewModel: StudentHomeViewModel

    /**
     * View references are filled in findViews and set back to null in onDestroyView, so each one
     * is null whenever no view exists; most uses go through safe calls for that reason.
     */
    private var imageViewUserIcon: ImageView? = null
    private var recyclerViewShortcuts: RecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var constraintLayoutHeader: ConstraintLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var textViewRightRatio: TextView? = null
    private var textViewLeftRatio: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the view model as an observer of the fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Order matters: findViews must run first because every init step after it reads the cached
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getVirtualClassRooms()
        context?.let {
            // The receiver is registered as not exported, so other apps can't deliver the
            // USER_IMAGE_CHANGED action to it; onDestroyView unregisters it.
            ContextCompat.registerReceiver(
                it,
                userProfilePictureReceiver,
                IntentFilter("USER_IMAGE_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Looks each view up in the current fragment view; if there is no view, every field stays
     * null.
     */
    @VisibleForTesting
    open fun findViews() {
        imageViewUserIcon = view?.findViewById(R.id.image_view_fragment_home_user_icon)
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr = view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        constraintLayoutHeader = view?.findViewById(R.id.constraint_layout_fragment_home_header)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        textViewRightRatio = view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout == null) return
        appBarLayout.post {
            // With a totalScrollRange of 300, an offset of -300 sums to 0, so the bar is fully
            // collapsed and the home title shows. At -100 the sum is 200, and a single space is
            // set, which leaves the title blank.
            val title = if ((appBarLayout.totalScrollRange + verticalOffset) == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
            // A new title lays the app bar out again, which calls this again: set it only when it
            // changes.
            if (toolbar?.title != title) toolbar?.title = title
        }
    }

    private fun initViewModelListeners() {
        viewModel
            .userProgressLiveData
            .observe(viewLifecycleOwner, Observer<Float> {
                val transition = AutoTransition()
                transition.duration = HEADER_ANIMATION_DURATION
                // The cast needs the icon to sit in a ConstraintLayout; if the icon is null,
                // casting null to a non-null type throws.
                val layoutParams = imageViewUserIcon?.layoutParams as ConstraintLayout.LayoutParams
                // The progress value becomes the icon's start-side margin: the right margin under
                // RTL, the left margin otherwise, minus 36 converted by getDp. A progress of 200f
                // gives 200 minus that converted 36.
                when {
                    viewModel.isRTL() -> {
                        layoutParams.rightMargin =
                            it.toInt() - USER_ICON_WITH_PLUS_MARGIN.getDp()
                    }
                    else -> {
                        layoutParams.leftMargin =
                            it.toInt() - USER_ICON_WITH_PLUS_MARGIN.getDp()
                    }
                }
                // Margins changed on layout params take effect only after a new layout pass, so a
                // layout is requested.
                imageViewUserIcon?.requestLayout()
            })

        viewModel
            .userLiveData
            .observe(viewLifecycleOwner, Observer<User?> { user ->
                bind<FragmentStudentHomeBinding> { this?.user = user }
                // Any role other than STUDENT, including a null user, hides both ratio labels.
                if (user?.roleId != UserRole.STUDENT) {
                    textViewLeftRatio?.visibility = View.GONE
                    textViewRightRatio?.visibility = View.GONE
                }
            })

        viewModel
            .getShortcuts()
            .observe(viewLifecycleOwner, Observer {
                // Each emission of the shortcut request goes through the same handler that the
                // pull-to-refresh path uses.
                handleResource(it)
            })

        viewModel
            .directionLiveData
            .observe(viewLifecycleOwner, Observer {
                // A null value carries no direction and is skipped.
                it ?: return@Observer
                // getDeclaredMethod looks only at the activity's own class, so that class must
                // itself declare goToFragment(Int, Bundle). An inherited method is not found, and
                // the lookup throws. The value's first and second items become the two arguments.
                val method = activity?.javaClass?.getDeclaredMethod(
                    "goToFragment",
                    Int::class.java,
                    Bundle::class.java
                )
                // Marking the method accessible lets the call reach it even if it is private.
                method?.isAccessible = true
                method?.invoke(activity, it.first, it.second)
                // Reports back to the view model only after the activity call has returned.
                viewModel.onDirectionHandled()
            })

        viewModel
            .ratioIndicatorVisibility
            .observe(viewLifecycleOwner, Observer {
                // Gravity.START shows only the left label; any other value shows only the right
                // one.
                if (it == Gravity.START) {
                    textViewRightRatio?.visibility = View.GONE
                    textViewLeftRatio?.visibility = View.VISIBLE
                } else {
                    textViewLeftRatio?.visibility = View.GONE
                    textViewRightRatio?.visibility = View.VISIBLE
                }
            })
    }

    @VisibleForTesting
    fun handleResource(resource: Resource) {
        // Each resource state goes to one handler; success passes no payload, and the adapter
        // receives only the view model.
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // If loading starts during a pull-to-refresh, the swipe spinner is already visible, so the
        // progress bar stays hidden; outside a refresh the bar shows. When loading ends, both
        // indicators are cleared.
        if (resource.show) {
            if (swipeRefreshLayout?.isRefreshing == true) {
                progressBar?.visibility = View.GONE
            } else {
                progressBar?.visibility = View.VISIBLE
            }
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun handleSuccessResource() {
        // A new adapter is built on every success, including each refresh, and it replaces the
        // previous one.
        val adapter = StudentHomeAdapter(viewModel)
        // A tap hides the toolbar, app bar and shortcut list before the view model receives the
        // tapped position.
        adapter.setOnItemClickListener { _, position ->
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
            viewModel.onShortcutClicked(position)
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    private fun handleErrorResource(resource: Resource.Error) {
        val message = resource.error.message
        // The toast shows the error message even when a force-update dialog follows.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        handleForceUpdate(resource)
    }

    private fun handleForceUpdate(resource: Resource.Error) {
        // The elvis operator binds before ==, so a null code becomes -1 and never matches 426;
        // only a 426 code opens the dialog.
        if (resource.error.code ?: -1 == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val packageName = requireActivity().packageName
            // The dialog is not cancelable, so back presses and outside taps don't close it; its
            // only button opens the store listing for this package.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=$packageName"
                            )
                        )
                    )
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun initListeners() {
        // A navigation tap calls openDrawerMenu with no arguments; as with goToFragment, the
        // activity's own class must declare that method.
        toolbar?.setNavigationOnClickListener {
            val method =
                activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            method?.isAccessible = true
            method?.invoke(activity)
        }

        // A pull re-requests the shortcuts and routes the result through handleResource. Its
        // loading branch keeps the progress bar hidden while refreshing, and its end branch stops
        // the spinner.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getShortcuts().observe(this, Observer {
                handleResource(it)
            })
        }
    }

    private fun initToolbarTitleTextColor() {
        // Toolbar keeps its title view in a private field, so the code reaches it by reflection.
        // The toolbar must be non-null and the field must hold a TextView, or the cast throws.
        val field = Toolbar::class.java.getDeclaredField("mTitleTextView")
        field.isAccessible = true
        val titleTextView = field.get(toolbar) as TextView
        titleTextView.setTextColor(android.graphics.Color.WHITE)
    }

    private fun getVirtualClassRooms() {
        // Loading and error states are ignored, so the VCR list keeps its current state when a
        // request fails.
        viewModel
            .getUpcomingVCRs()
            .observe(viewLifecycleOwner, Observer<Resource> { resource ->
                when (resource) {
                    is Resource.Loading -> Unit
                    is Resource.Error -> Unit
                    is Resource.Success<*> -> {
                        // A null wrapper, null data or an empty list all hide the list. Otherwise
                        // a new adapter is attached, and taps on its items go to onVcrItemClicked.
                        if (resource.element<BaseWrapper<List<VcrResponse>>>()?.data.isNullOrEmpty()) {
                            recyclerViewUpcomingVcr?.visibility = View.GONE
                        } else {
                            recyclerViewUpcomingVcr?.let {
                                val adapter = StudentHomeVcrAdapter(viewModel)
                                adapter.setOnItemClickListener(this::onVcrItemClicked)
                                it.adapter = adapter
                            }
                        }
                    }
                }
            })
    }

    @VisibleForTesting
    fun onVcrItemClicked(view: View, position: Int) {
        // The position must map to a VCR with a non-null id; otherwise the !! throws a
        // NullPointerException before any request starts.
        val upcomingVcrUrl =
            viewModel.getUpcomingVcrUrl(viewModel.getVcr(position)?.id!!)
        upcomingVcrUrl.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> Unit
                is Resource.Error -> {
                    // If the error has no message, the text falls back to the cause's message.
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = R.drawable.ic_info,
                        message = resource.error.message ?: resource.error.cause?.message,
                        buttonLeftText = getString(R.string.close)
                    )
                }
                is Resource.Success<*> -> handleSuccessVcrUrl(resource)
            }
        })
    }

    private fun handleSuccessVcrUrl(resource: Resource) {
        // Checks run in order: a passcode wins over a session URL, and with neither the no-record
        // dialog shows. A null passcode or URL turns into a length of -1, so only a non-empty
        // value passes a check.
        val data = resource.element<BaseWrapper<VcrConfirmResponse>>()?.data
        if (data?.passcode?.length ?: -1 > 0) {
            showPasscodeVcrDialog(data?.passcode, data?.sessionUrl)
            return
        }

        if (data?.sessionUrl?.length ?: -1 > 0) {
            showSuccessOrErrorVcrDialog(
                data?.sessionUrl,
                getString(R.string.title_student_vcr_bottom_sheet),
                getString(R.string.label_button_vcr_confirm_bottom_launch)
            )
            return
        }

        // At this point sessionUrl is null or empty. The close button doesn't match the launch
        // label, so no intent is started.
        showSuccessOrErrorVcrDialog(
            data?.sessionUrl,
            getString(R.string.no_record_found),
            getString(R.string.close)
        )
    }

    private fun showPasscodeVcrDialog(passcode: String?, sessionUrl: String?) {
        // The callback's action is compared with the button labels. The message puts two <br>
        // breaks and a <b> tag around the passcode.
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            title = getString(R.string.are_you_sure_you_want_to_start_vcr),
            message = "${getString(R.string
                .this_is_your_zoom_virtual_class_passcode)}" +
                "<br><br><b>${passcode}</b>",
            buttonLeftText = getString(R.string.copy_and_continue),
            buttonRightText = getString(R.string.cancel)
        ) { action ->
            if (action == getString(R.string.copy_and_continue)) {
                // On copy, the passcode goes to the clipboard first. The session URL then opens
                // only if it is non-empty, so with an empty URL the copy still happens.
                val clipboard: ClipboardManager? =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("label", passcode)
                clipboard?.setPrimaryClip(clip)
                if (!sessionUrl.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(sessionUrl)
                    startActivity(intent)
                }
            } else if (action == getString(R.string.cancel)) {
                // Cancel needs no action.
            }
        }
    }

    private fun showSuccessOrErrorVcrDialog(
        sessionUrl: String?,
        title: String?,
        buttonLeftText: String?
    ) {
        val icon = R.drawable.ic_info
        // Only the launch label starts the view intent for sessionUrl; any other action, such as
        // close, starts nothing.
        MessageBottomSheetFragment.show(
            fragment = this,
            image = icon,
            title = title,
            buttonLeftText = buttonLeftText
        ) { action ->
            if (action == getString(R.string.label_button_vcr_confirm_bottom_launch)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(sessionUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Each broadcast loads the URL from its newUserProfileImage extra into the user icon,
     * circle-cropped. Nothing happens once the icon reference has been cleared.
     */
    private val userProfilePictureReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            imageViewUserIcon?.let {
                GlideApp
                    .with(requireContext())
                    .load(intent?.getStringExtra("newUserProfileImage"))
                    .circleCrop()
                    .into(it)
            }
        }
    }

    /**
     * Detaches the offset listener before dropping the app bar reference. It also unregisters the
     * receiver that onViewCreated registered, so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        imageViewUserIcon = null
        recyclerViewShortcuts = null
        recyclerViewUpcomingVcr = null
        progressBar = null
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
        constraintLayoutHeader = null
        swipeRefreshLayout = null
        textViewRightRatio = null
        textViewLeftRatio = null
        textViewLeftRatio = null
        textViewRightRatio = null
        context?.unregisterReceiver(userProfilePictureReceiver)
    }

    private companion object {
        /**
         * The duration of the header transition.
         */
        private const val HEADER_ANIMATION_DURATION = 1000L

        /**
         * 36 to make the plus margin exist in the user progress.
         */
        private const val USER_ICON_WITH_PLUS_MARGIN = 36

        /**
         * The status code that indicates that this app needs force update.
         */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
    }

}
