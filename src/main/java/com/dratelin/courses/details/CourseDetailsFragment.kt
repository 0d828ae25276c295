/*
 * Shows one course's content as a list that a quick filter switches between seven categories:
 * videos, materials, exams, homeworks, discussions, vcrs and others. onViewCreated finds the
 * views, wires listeners, registers three broadcast receivers and starts loading through the view
 * model, and every load result arrives as a Resource routed through handleResource. A successful
 * load builds the filter chips with item counts, and each chip selection goes to setAdapterBy,
 * which swaps in a fresh adapter from the adapters map and decides what each kind of row click
 * does. filterKey and clickedPosition are shared with the receivers, which patch the last clicked
 * attachment when another screen changes its like, understand or rating state. onDestroyView
 * clears the view references and unregisters the receivers that onViewCreated registered.
 */
package com.dratelin.courses.details

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calrolix.vcr.teacher.VcrTeacherFragmentDirections
import com.dratelin.core.Screen
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.network.NetworkConnectionLiveData
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.courses.R
import com.dratelin.courses.details.adapters.AssignmentsAdapter
import com.dratelin.courses.details.adapters.AttachmentsAdapter
import com.dratelin.courses.details.adapters.CourseAdapterInstantiator
import com.dratelin.courses.details.adapters.DiscussionRoomsAdapter
import com.dratelin.courses.details.adapters.VcrAdapter
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.courses.PreparationFilterWrapper
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.filter.FilterActivity
import com.dratelin.assignments.rating.RatingBottomSheet
import com.dratelin.utils.views.dialogs.actionsheetbottomdialog.ActionDialog
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

@Screen("Course Details")
class CourseDetailsFragment : BaseFragment() {

    /**
     * Supplies courseId, which is passed on when creating an attachment.
     */
    private val args: CourseDetailsFragmentArgs by navArgs()

    /**
     * Maps each filter key to an instantiator for its adapter class, and the keys must match what
     * filterView reports as the selected key. Three keys share AttachmentsAdapter and two share
     * AssignmentsAdapter, so the key itself is also handed to getInstance with the view model. A
     * key missing from this map gives a null adapter in setAdapterBy.
     */
    private val adapters = mapOf(
        "videos" to CourseAdapterInstantiator(AttachmentsAdapter::class),
        "materials" to CourseAdapterInstantiator(AttachmentsAdapter::class),
        "exams" to CourseAdapterInstantiator(AssignmentsAdapter::class),
        "homeworks" to CourseAdapterInstantiator(AssignmentsAdapter::class),
        "discussions" to CourseAdapterInstantiator(DiscussionRoomsAdapter::class),
        "vcrs" to CourseAdapterInstantiator(VcrAdapter::class),
        "others" to CourseAdapterInstantiator(AttachmentsAdapter::class)
    )

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * and it is read from onViewCreated onward.
     */
    @Inject
    lateinit var viewModel: CourseDetailsViewModel

    /**
     * View references are filled by findViews and set back to null in onDestroyView, so none of
     * them outlives its view.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var filterView: QuickFilterView? = null
    private var floatingActionAdd: FloatingActionButton? = null
    /**
     * True once initFilter has run for the current view, and reset in onDestroyView so that a
     * recreated view builds its filter again.
     */
    private var isFilterInitialized = false
    /**
     * Last chosen category key, which onDestroyView does not clear, so the next successful load
     * re-selects it. Assignment lookups use it with "" as the fallback, and the receivers require
     * it to be non-null.
     */
    private var filterKey: String? = null
    /**
     * Holds the whole options Menu, and its first item's icon switches between the badge and the
     * plain filter icon.
     */
    private var menuItem: Menu? = null
    /**
     * Set to false only while handleSuccessResource restores a remembered key, so that no
     * setAdapterBy call made during the restore can overwrite filterKey.
     */
    private var canChangeFilterKey: Boolean = true
    override val layoutId =
        R.layout.fragment_course_details

    /**
     * Current list adapter, rebuilt on every category change, and the target of the view model's
     * item-changed and item-removed positions.
     */
    private var adapter: BaseAdapter<*>? = null

    /**
     * Using to register listeners and start loading data when the view has
     * been created.
     *
     * @param view The view that been created.
     * @param savedInstanceState The saved bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews has to run first because initListeners attaches to the views it finds.
        findViews()
        initListeners()

        // Each receiver is registered as not exported, so it gets no broadcasts from other apps.
        // onDestroyView unregisters all three, and if context is null here none is registered.
        context?.let { ctx ->
            ContextCompat.registerReceiver(
                ctx,
                likeReceiver,
                IntentFilter("LIKE_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                ctx,
                understandReceiver,
                IntentFilter("UNDERSTAND_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                ctx,
                ratingReceiver,
                IntentFilter("RATING_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // The preparation result controls only the options menu. The network observer loads the
        // content again each time connectivity reports true, on top of the load that initListeners
        // already started.
        getPreparation()
        observeOnNetworkConnection()
    }

    private fun getPreparation() {
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so this
        // observer stays attached until the fragment is destroyed.
        viewModel.getPreparation().observe(this, Observer {
            handlePreparationResource(it)
        })
    }

    private fun handlePreparationResource(resource: Resource) {
        // Loading is ignored, success shows or hides the filter menu, and an error always hides
        // it.
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success<*> -> {
                // The cast is unchecked: type arguments are erased at runtime, so only the Success
                // class itself is verified at this point.
                handlePreparationSuccessResource(resource as Resource.Success<BaseWrapper<List<PreparationFilterWrapper>>>)
            }
            is Resource.Error -> {
                handlePreparationErrorResource(resource)
            }
        }
    }

    private fun handlePreparationSuccessResource(success: Resource.Success<BaseWrapper<List<PreparationFilterWrapper>>>) {
        // A null wrapper or a null list leaves the menu as it was. An empty list hides the menu
        // and a non-empty list shows it.
        success.data?.data?.let {
            if (it.isNotEmpty()) {
                setHasOptionsMenu(true)
            } else {
                setHasOptionsMenu(false)
            }
        }
    }

    private fun handlePreparationErrorResource(resource: Resource.Error) {
        // Any failure to load the preparation data removes the filter menu.
        setHasOptionsMenu(false)
    }

    private fun observeOnNetworkConnection() {
        // Only a true emission triggers a reload. A false emission is ignored, so the content
        // already shown stays on screen while offline.
        context?.let { context ->
            NetworkConnectionLiveData(context).observe(viewLifecycleOwner, Observer { connected ->
                if (connected) {
                    getBrowseContent()
                }
            })
        }
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_course_details)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_course_details)
        errorView = view?.findViewById(R.id.error_view_fragment_course_details)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_course_details)
        filterView = view?.findViewById(R.id.filter_view_fragment_course_details)
        floatingActionAdd =
            view?.findViewById(R.id.floating_action_button_fragment_course_details_add)
    }

    private fun initListeners() {
        // Pull-to-refresh reloads with the current selectedFilter. The spinner stops when a
        // Loading resource with show set to false arrives.
        swipeRefreshLayout?.setOnRefreshListener {
            getBrowseContent()
        }

        floatingActionAdd?.setOnClickListener {
            handleAddClicked()
        }

        // setAdapterBy also writes this visibility, so whichever of the two runs last decides what
        // is shown.
        viewModel.addButtonVisibility.observe(viewLifecycleOwner, Observer {
            floatingActionAdd?.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        // The first load starts here, before the item observers below are attached. Those
        // observers do nothing while adapter is still null.
        getBrowseContent()

        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyItemChanged(it)
        })

        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyItemRemoved(it)
        })

        // The payload is either a string resource id or the text itself. Any other type fails the
        // String cast.
        viewModel.toastLiveData.observe(viewLifecycleOwner, Observer {
            val string = when (it) {
                is Int -> getString(it)
                else -> it as String
            }
            Toast.makeText(context, string, Toast.LENGTH_LONG).show()
        })
    }

    private fun handleAddClicked() {
        // Videos, materials and others open attachment creation with the key as the type,
        // discussions and vcrs open their own creation screens, and exams and homeworks do nothing
        // here.
        filterView?.getSelectedFilterKey()?.let {
            when (it) {
                "videos", "materials", "others" -> goToCreateAttachment(filterView?.getSelectedFilterKey())
                "discussions" -> goToCreateDiscussion()
                "vcrs" -> goToCreateVcr()
            }
        }
    }

    private fun goToCreateDiscussion() {
        val title = getString(R.string.title_fragment_add_discussion_add)
        findNavController().navigate(
            CourseDetailsFragmentDirections.addDiscussionDirection(
                title
            )
        )
    }

    private fun goToCreateVcr() {
        findNavController().navigate(
            VcrTeacherFragmentDirections.createVCRActionDirection()
        )
    }

    private fun goToCreateAttachment(type: String?) {
        // The attachment screen receives a title, the course id from the nav args and the category
        // key.
        val title = getString(R.string.title_fragment_add_attachment)
        findNavController().navigate(
            CourseDetailsFragmentDirections.addAttachmentDirection(
                title,
                args.courseId,
                type
            )
        )
    }

    private fun getBrowseContent() {
        // With no filter chosen, content loads with an empty id and a true flag. Otherwise the
        // selected filter's id is passed as a string with a false flag, and a null LiveData from
        // that call means nothing is observed.
        if (viewModel.selectedFilter == null) {
            viewModel.getBrowseContent("", true).observe(this, Observer { resource ->
                handleResource(resource)
            })
        } else {
            viewModel.getBrowseContent(viewModel.selectedFilter?.filterId.toString(), false)
                ?.observe(this, Observer { resource ->
                    handleResource(resource)
                })
        }
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // With show set to true, only the progress bar is visible. With show set to false, the
        // progress bar and refresh spinner stop and the list returns, but the error view is only
        // hidden at the start of a load.
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun handleSuccessResource() {
        // This is the restore path after the view was recreated: rebuild the chips, reattach the
        // remembered category's adapter and mark its chip selected. It returns early so the
        // branches below do not also run.
        if (filterKey != null) {
            canChangeFilterKey = false
            initFilter()
            setAdapterBy(filterKey!!)
            filterView?.setSelectedFilter(filterKey!!)
            canChangeFilterKey = true

            return
        }

        // The first load with no remembered key only builds the filter, and no adapter is attached
        // here. Later loads rebuild the adapter for the selected chip, and a missing selection
        // becomes "", which is not in the map.
        if (isFilterInitialized) {
            val filterKey = filterView?.getSelectedFilterKey() ?: ""
            setAdapterBy(filterKey)
        } else {
            initFilter()
        }
    }

    private fun handleErrorResource(resource: Resource.Error) {
        // Retry starts a full reload. The list and progress bar visibility are left to the Loading
        // states.
        errorView?.visibility = View.VISIBLE
        errorView?.setError(resource)
        errorView?.setOnRetryClickListener {
            getBrowseContent()
        }
    }

    private fun initFilter() {
        // The flag is set before the filter is built, and every chip selection afterwards is
        // routed to setAdapterBy.
        isFilterInitialized = true
        val entryValues = getCourseDetailsEntryValues()
        filterView?.setAdapter(entryValues, R.array.array_course_details_entry_values)
        filterView?.setOnFilterSelectedListener {
            setAdapterBy(it)
        }
    }

    private fun getCourseDetailsEntryValues(): Array<String> {
        // The entries array must hold at least seven labels in the fixed category order, or the
        // index writes below go out of range. For example, "Videos" with 12 videos becomes "Videos
        // (12)". The counts are read only when initFilter runs.
        val array = resources.getStringArray(R.array.array_course_details_entries)
        array[INDEX_ZERO] = "${array[INDEX_ZERO]} (${viewModel.getVideosCount()})"
        array[INDEX_ONE] = "${array[INDEX_ONE]} (${viewModel.getMaterialsCount()})"
        array[INDEX_TWO] = "${array[INDEX_TWO]} (${viewModel.getAssignmentsCountBy("exams")})"
        array[INDEX_THREE] = "${array[INDEX_THREE]} (${viewModel.getAssignmentsCountBy(
            "homeworks"
        )})"
        array[INDEX_FOUR] = "${array[INDEX_FOUR]} (${viewModel.getDiscussionRoomsCount()})"
        array[INDEX_FIVE] = "${array[INDEX_FIVE]} (${viewModel.getVcrsCount()})"
        array[INDEX_SIX] = "${array[INDEX_SIX]} (${viewModel.getAttachmentsCountBy("others")})"
        return array
    }

    private fun setAdapterBy(key: String) {
        // filterKey is remembered unless a restore is in progress.
        if (canChangeFilterKey) {
            filterKey = key
        }
        // The add button is always hidden for others, exams and homeworks. For the other keys it
        // is shown only when canShowAddButton is true, and otherwise keeps its current visibility;
        // for example, switching from exams to videos leaves it hidden if adding is not allowed.
        if (key == "others" || key == "exams" || key == "homeworks") {
            floatingActionAdd?.visibility = View.GONE
        } else {
            if (viewModel.canShowAddButton()) {
                floatingActionAdd?.visibility = View.VISIBLE
            }
        }
        // A new adapter instance is created on every call. An unknown key leaves adapter null, and
        // the list is then given no adapter.
        val instantiator = adapters[key]
        adapter = instantiator?.getInstance(key, viewModel)
        // The clicked position is stored for the receivers. The when below tests the adapter field
        // at click time, and that field holds the adapter built by the latest call.
        adapter?.setOnItemClickListener { view, position ->
            clickedPosition = position
            when (adapter) {
                is AttachmentsAdapter -> {
                    when (view.id) {
                        // Like taps are handled by the view model for this category and position.
                        R.id.linear_layout_row_digital_library_like -> {
                            viewModel.onLikeClicked(key, position)
                        }

                        // The rating sheet passes the chosen rating back with the category and
                        // position that were captured at click time.
                        R.id.linear_layout_row_digital_library_rate -> {
                            RatingBottomSheet.show(childFragmentManager) { rating ->
                                viewModel.onSubmitRatingClicked(key, position, rating)
                            }
                        }

                        else -> {
                            // Any other tap on an attachment row opens its details, using gray
                            // when the attachment has no background color.
                            val attachmentBy = viewModel.getAttachmentBy(key, position)
                            val id = attachmentBy?.id
                            val background = attachmentBy?.backgroundColor
                                ?: BackgroundColor.GRAY
                            findNavController().navigate(
                                CourseDetailsFragmentDirections.showAttachmentDetails(
                                    id, background
                                )
                            )
                        }
                    }
                }

                is DiscussionRoomsAdapter -> {
                    // The instruction is not a constructor argument of the direction, so it is set
                    // on the direction object before navigating.
                    val discussionRoomBy = viewModel.getDiscussionRoomBy(position)
                    val id = discussionRoomBy?.id
                    val title = discussionRoomBy?.title
                    val instruction = discussionRoomBy?.instruction
                    findNavController()
                        .navigate(
                            CourseDetailsFragmentDirections
                                .showDiscussionRoomDetails(title, id).apply {
                                    this.instruction = instruction
                                })
                }
                is VcrAdapter -> {
                    // The more icon opens the edit and delete options. A tap anywhere else opens
                    // the session URL: upcoming sessions are looked up by id with type "0", and
                    // past ones by session code with type "1". A null item is ignored.
                    if (view.id == R.id.image_view_row_vcr_more) {
                        handleMoreClicked(view, position)
                    } else {
                        val vcrBy = viewModel.getVcrBy(position)
                        if (vcrBy != null) {
                            if (vcrBy.isUpComing == true) {
                                getVCRUrl(vcrBy.id!!, VIEW_VCR_URL_UPCOMING)
                            } else {
                                getVCRUrl(vcrBy.sessionCode!!, VIEW_VCR_URL_PAST)
                            }
                        }
                    }
                }
                is AssignmentsAdapter -> {
                    // The second action opens the grade page with "true" for anyone who is not a
                    // teacher. The main action goes through the status rules, and taps on any
                    // other view are ignored.
                    when (view.id) {
                        R.id.button_row_assignment_second_action -> {
                            if (prefs.getUserRole() != UserRole.TEACHER) {
                                handleOtherStatuses(position, "true")
                            }
                        }
                        R.id.button_row_assignment_action -> {
                            handleAssignmentItemClicked(position)
                        }
                    }
                }
            }
        }

        // Discussion rooms use a two-column grid and every other category uses a single-column
        // list. The layout manager is set before the adapter.
        recyclerView?.layoutManager =
            if (adapter is DiscussionRoomsAdapter) GridLayoutManager(context, 2) else LinearLayoutManager(
                context
            )
        recyclerView?.adapter = adapter
    }

    private fun handleAssignmentItemClicked(position: Int) {
        // The status decides the outcome. MISSED and NOT_ATTEMPTED only show an explanation
        // dialog. SUBMISSION_GRADE opens the grade page with "true" for non-teachers. Every other
        // status, and a missing status, opens it with "false" for students and shows a not-allowed
        // toast to everyone else.
        val assignmentBy = viewModel.getAssignmentBy(filterKey ?: "", position)
        val assignmentStatus = assignmentBy?.status
        if (assignmentStatus != null) {
            when (assignmentStatus) {
                AssignmentStatus.MISSED -> {
                    val titleMessage = getString(com.dratelin.assignments.R.string.title_dialog_missed_exam)
                    val bodyMessage = getString(com.dratelin.assignments.R.string.message_dialog_missed_exam)
                    handleAssignmentErrorStatus(titleMessage, bodyMessage)
                }

                AssignmentStatus.NOT_ATTEMPTED -> {
                    val titleMessage = getString(com.dratelin.assignments.R.string.title_dialog_not_attempted_exam)
                    val bodyMessage = getString(com.dratelin.assignments.R.string.message_dialog_not_attempted_exam)
                    handleAssignmentErrorStatus(titleMessage, bodyMessage)
                }

                AssignmentStatus.SUBMISSION_GRADE -> {
                    if (prefs.getUserRole() != UserRole.TEACHER) {
                        handleOtherStatuses(position, "true")
                    }
                }
                // START_AGAIN is handled the same way as the else branch below.
                AssignmentStatus.START_AGAIN -> {
                    if (prefs.getUserRole() == UserRole.STUDENT) {
                        handleOtherStatuses(position, "false")
                    } else {
                        showMessageYourNotAllowed()
                    }
                }

                else -> {
                    if (prefs.getUserRole() == UserRole.STUDENT) {
                        handleOtherStatuses(position, "false")
                    } else {
                        showMessageYourNotAllowed()
                    }
                }
            }
        } else {
            // An assignment without a status, or with no assignment found at that position,
            // follows the same student-only rule.
            if (prefs.getUserRole() == UserRole.STUDENT) {
                handleOtherStatuses(position, "false")
            } else {
                showMessageYourNotAllowed()
            }
        }
    }

    private fun showMessageYourNotAllowed() {
        Toast.makeText(
            requireContext(),
            getString(com.dratelin.assignments.R.string.your_not_allowed_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The four %s slots in GRADE_URL are filled in this order: assignment id, authentication
     * token, grade flag and child id. A null id is written as the text "null" by String.format.
     * The page opens in the injected custom tab.
     */
    private fun handleOtherStatuses(position: Int, type: String) {
        val assignmentBy = viewModel.getAssignmentBy(filterKey ?: "", position)
        customTabsIntent.launchUrl(
            requireContext(),
            Uri.parse(
                String.format(
                    GRADE_URL,
                    assignmentBy?.id,
                    prefs.getAuthenticationToken(),
                    type,
                    prefs.getChildId()
                )
            )
        )
    }

    private fun handleAssignmentErrorStatus(titleMessage: String, bodyMessage: String) {
        // An information-only dialog whose OK button simply dismisses it.
        AlertDialog.Builder(requireContext())
            .setTitle(titleMessage)
            .setMessage(bodyMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun handleMoreClicked(view: View, position: Int) {
        // The dialog is shown first and its listener is attached afterwards. Actions are matched
        // by comparing their titles with the same strings used to add them, and the row position
        // comes from the original click.
        val dialog = ActionDialog(requireContext())
        dialog.setTitle(getString(com.calrolix.vcr.R.string.choose_option))
        dialog.addAction(getString(com.calrolix.vcr.R.string.edit))
        dialog.addAction(getString(com.calrolix.vcr.R.string.delete), true)
        dialog.show()

        dialog.setEventListener(object : ActionDialog.OnEventListener {
            override fun onActionItemClick(
                dialog: ActionDialog,
                item: ActionDialog.ActionItem,
                itemPosition: Int
            ) {
                when (item.title) {
                    getString(com.calrolix.vcr.R.string.edit) -> {
                        handleEditItemClicked(position)
                    }
                    getString(com.calrolix.vcr.R.string.delete) -> {
                        handleDeleteItemClicked(position)
                    }
                }
            }

            // Cancel leaves everything unchanged.
            override fun onCancelItemClick(dialog: ActionDialog?) {
                // No impl
            }
        })
    }

    private fun handleEditItemClicked(position: Int) {
        // Details are fetched with the id and vendor id of the item at this position, and the
        // observer is tied to the view lifecycle.
        viewModel.getVcrDetails(
            viewModel.getVcrBy(position)?.id,
            viewModel.getVcrBy(position)?.vendor?.id
        )
            .observe(viewLifecycleOwner, Observer {
                handleVcrStatusResource(it, position)
            })
    }

    private fun handleVcrStatusResource(resource: Resource, position: Int) {
        // Loading is ignored, success decides whether editing can go ahead, and an error shows a
        // message sheet.
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success<*> -> {
                handleVcrStatusSuccessResource(resource as Resource.Success<BaseWrapper<VcrResponse?>>)
            }
            is Resource.Error -> {
                handleVcrStatusErrorResource(resource)
            }
        }
    }

    private fun handleVcrStatusSuccessResource(success: Resource.Success<BaseWrapper<VcrResponse?>>) {
        // Editing opens only when canProceed is exactly true. False or null shows the vendor's
        // status message instead, and a response with no data does nothing.
        success.data?.data?.let { vcrResponse ->
            val canProceed = vcrResponse.vendor?.vcrStatusWrapper?.canProceed
            if (canProceed == true) {
                navigateToAddVcr(vcrResponse)
            } else {
                showMessageBottomSheetFragment(vcrResponse)
            }
        }
    }

    private fun navigateToAddVcr(vcrResponse: VcrResponse) {
        // A missing title becomes an empty string, and the full response travels on the direction
        // as vcr.
        val direction =
            VcrTeacherFragmentDirections.addVcrDirection(vcrResponse.title.orEmpty())
                .apply {
                    this.vcr = vcrResponse
                }
        findNavController().navigate(direction)
    }

    private fun showMessageBottomSheetFragment(vcrResponse: VcrResponse) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = com.calrolix.vcr.R.drawable.ic_info,
            title = getString(com.calrolix.vcr.R.string.error),
            message = vcrResponse.vendor?.vcrStatusWrapper?.message,
            buttonLeftText = getString(com.calrolix.vcr.R.string.close)
        )
    }

    private fun handleVcrStatusErrorResource(resource: Resource.Error) {
        // The message is null when the fragment has no context, and the sheet is still shown in
        // that case.
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )

        MessageBottomSheetFragment.show(
            fragment = this,
            image = com.calrolix.vcr.R.drawable.ic_info,
            title = getString(com.calrolix.vcr.R.string.error),
            message = message,
            buttonLeftText = getString(com.calrolix.vcr.R.string.close)
        )
    }

    private fun handleDeleteItemClicked(position: Int) {
        // The message names the title of the item at this position, and deletion happens only when
        // the positive button is pressed.
        AlertDialog.Builder(requireContext())
            .setTitle(com.calrolix.vcr.R.string.title_delete_vcr_dialog)
            .setMessage(
                getString(
                    R.string.message_delete_vcr_dialog,
                    viewModel.getVcrBy(position)?.title
                )
            )
            .setPositiveButton(com.calrolix.vcr.R.string.button_positive_delete_vcr_dialog) { _, _ ->
                viewModel.deleteVcr(position)
            }
            .setNegativeButton(com.calrolix.vcr.R.string.button_negative_delete_vcr_dialog, null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is kept for icon updates. It appears only after setHasOptionsMenu(true) has
        // been called from the preparation result.
        inflater.inflate(R.menu.menu_fragment_browse_content, menu)
        this.menuItem = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item opens FilterActivity with the preparation data and the current
        // selection. The super result is returned, so this method does not itself report the click
        // as consumed.
        if (item.itemId == R.id.item_menu_fragment_browse_content_filter) {
            val filterPreparation = viewModel.getFilterPreparation()
            FilterActivity.start(
                this,
                filterPreparation,
                viewModel.selectedFilter,
                false
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Done applies the chosen filter, shows the spinner, reloads and marks the icon with a
        // badge. All clears the filter, reloads the default content and restores the plain icon.
        // Any other result is ignored.
        if (FilterActivity.isDone(requestCode, resultCode, data)) {
            val selectedFilter = FilterActivity.getSelectedFilter(data)
            swipeRefreshLayout?.isRefreshing = true
            viewModel.getBrowseContentListByFilter(selectedFilter)
                ?.observe(this, Observer { resource ->
                    handleResource(resource)
                })
            menuItem?.getItem(0)?.setIcon(R.drawable.menu_item_with_badge)
        } else if (FilterActivity.isAll(requestCode, resultCode, data)) {
            viewModel.selectedFilter = null
            getBrowseContent()
            menuItem?.getItem(0)?.setIcon(R.drawable.ic_filter)
        }
    }

    /**
     * Stays at -1 until the first row click, so a broadcast that arrives before any click looks up
     * position -1.
     */
    private var clickedPosition = -1

    private fun getVCRUrl(vcrId: String, type: String) {
        // The same type code that selected the request also selects the success handler. An error
        // falls back to the cause's message when the error itself has none.
        viewModel.getVCRURL(vcrId, type).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {

                }

                is Resource.Success<*> -> {
                    when (type) {
                        VIEW_VCR_URL_UPCOMING -> {
                            handleUpComingSuccessVcrUrl(resource)
                        }
                        VIEW_VCR_URL_PAST -> {
                            handlePassedSuccessVcrUrl(resource)
                        }
                    }
                }

                is Resource.Error -> {
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        image = com.calrolix.vcr.R.drawable.ic_info,
                        message = resource.error.message ?: resource.error.cause?.message,
                        buttonLeftText = getString(com.calrolix.vcr.R.string.close)
                    )
                }
            }
        })
    }

    private fun handleUpComingSuccessVcrUrl(resource: Resource) {
        // The element must be a BaseWrapper or null, and its payload must be a VcrConfirmResponse
        // or null; otherwise the casts throw.
        val data = resource.element() as BaseWrapper<*>?
        val vcrConfirmResponse = if (data != null) {
            data.data as VcrConfirmResponse?
        } else {
            null
        }
        // A non-empty passcode wins and shows the copy prompt. Otherwise a non-empty session URL
        // shows the launch sheet. Otherwise a "no record" sheet is shown, whose close label
        // matches neither launch nor view, so its button opens nothing.
        if (vcrConfirmResponse?.passcode != null && vcrConfirmResponse.passcode!!.isNotEmpty()) {
            showPasscodeVcrDialog(
                vcrConfirmResponse.passcode,
                vcrConfirmResponse.sessionUrl
            )
        } else if (vcrConfirmResponse?.sessionUrl != null && vcrConfirmResponse.sessionUrl!!.isNotEmpty()) {
            showSuccessOrErrorVcrDialog(
                vcrConfirmResponse.sessionUrl,
                getString(com.calrolix.vcr.R.string.title_student_vcr_bottom_sheet),
                getString(com.calrolix.vcr.R.string.label_button_vcr_confirm_bottom_launch)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                vcrConfirmResponse?.sessionUrl,
                getString(com.calrolix.vcr.R.string.no_record_found),
                getString(com.calrolix.vcr.R.string.close)
            )
        }
    }

    private fun handlePassedSuccessVcrUrl(resource: Resource) {
        val data = resource.element() as BaseWrapper<*>?
        val vcrConfirmResponse = if (data != null) {
            data.data as VcrConfirmResponse?
        } else {
            null
        }
        // Past sessions have no passcode step, so only the session URL decides between the view
        // sheet and the "no record" sheet.
        if (vcrConfirmResponse?.sessionUrl != null && vcrConfirmResponse.sessionUrl!!.isNotEmpty()) {
            showSuccessOrErrorVcrDialog(
                vcrConfirmResponse.sessionUrl,
                getString(com.calrolix.vcr.R.string.title_student_vcr_bottom_sheet_view),
                getString(com.calrolix.vcr.R.string.label_button_vcr_confirm_bottom_view)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                vcrConfirmResponse?.sessionUrl,
                getString(com.calrolix.vcr.R.string.no_record_found),
                getString(com.calrolix.vcr.R.string.close)
            )
        }
    }

    private fun showPasscodeVcrDialog(
        passcode: String?,
        sessionUrl: String?
    ) {
        // The passcode is appended in bold after two line breaks. The callback receives the
        // clicked button's text, and only copy-and-continue copies the passcode and opens the
        // session URL, while cancel does nothing.
        MessageBottomSheetFragment.show(
            this,
            image = com.calrolix.vcr.R.drawable.ic_info,
            title = getString(com.calrolix.vcr.R.string.are_you_sure_you_want_to_start_vcr),
            message = getString(com.calrolix.vcr.R.string.this_is_your_zoom_virtual_class_passcode) + "<br><br><b>$passcode</b>",
            buttonLeftText = getString(com.calrolix.vcr.R.string.copy_and_continue),
            buttonRightText = getString(com.calrolix.vcr.R.string.cancel)
        ) {
            if (it == getString(com.calrolix.vcr.R.string.copy_and_continue)) {
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("label", passcode)
                clipboard?.setPrimaryClip(clip)
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(sessionUrl)
                })
            }
        }
    }

    private fun showSuccessOrErrorVcrDialog(
        sessionUrl: String?,
        title: String,
        buttonLeftText: String
    ) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = com.calrolix.vcr.R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText
        ) {
            // Only the launch and view labels open the URL, so a sheet labeled with close just
            // dismisses.
            if (it == getString(com.calrolix.vcr.R.string.label_button_vcr_confirm_bottom_launch) ||
                it == getString(com.calrolix.vcr.R.string.label_button_vcr_confirm_bottom_view)
            ) {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(sessionUrl)
                })
            }
        }
    }

    override fun onDestroyView() {
        // isFilterInitialized is reset but filterKey is kept, so the next view goes through the
        // restore path in handleSuccessResource. The receivers registered in onViewCreated are
        // released here.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        swipeRefreshLayout = null
        isFilterInitialized = false
        context?.unregisterReceiver(likeReceiver)
        context?.unregisterReceiver(understandReceiver)
        context?.unregisterReceiver(ratingReceiver)
        super.onDestroyView()
    }

    /**
     * A broadcast for like digital library
     */
    private val likeReceiver = object : BroadcastReceiver() {
        // Updates the attachment at clickedPosition in the filterKey category from the "new_count"
        // and "is_liked" extras, which default to 0 and false when missing, then redraws the whole
        // list. filterKey must be non-null when the broadcast arrives.
        override fun onReceive(context: Context?, intent: Intent?) {
            val attachmentBy = viewModel.getAttachmentBy(filterKey!!, clickedPosition)
            attachmentBy?.likeCount = intent?.getIntExtra("new_count", 0) ?: 0
            viewModel.getAttachmentBy(filterKey!!, clickedPosition)
                ?.liked = intent?.getBooleanExtra("is_liked", false) ?: false
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as likeReceiver, but using the "new_count" and "understand" extras for the
     * understand count and flag.
     */
    private val understandReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val attachmentBy = viewModel.getAttachmentBy(filterKey!!, clickedPosition)
            attachmentBy?.understandCount = intent?.getIntExtra("new_count", 0) ?: 0
            viewModel.getAttachmentBy(filterKey!!, clickedPosition)
                ?.understand = intent?.getBooleanExtra("understand", false) ?: false
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Copies the "new_rating" extra, which may be null, into rate and sets both rated flags to
     * true before redrawing the list.
     */
    private val ratingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val attachmentBy = viewModel.getAttachmentBy(filterKey!!, clickedPosition)
            attachmentBy?.rate = intent?.getStringExtra("new_rating")
            viewModel.getAttachmentBy(filterKey!!, clickedPosition)?.isRated = true
            viewModel.getAttachmentBy(filterKey!!, clickedPosition)?.isRate = true
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Format template with four %s slots, filled by handleOtherStatuses.
         */
        private const val GRADE_URL =
            "https://portal.example//courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s"
        /**
         * Type codes sent to getVCRURL, which also pick the upcoming or past handler.
         */
        private const val VIEW_VCR_URL_UPCOMING = "0"
        private const val VIEW_VCR_URL_PAST = "1"
        /**
         * Positions in the entries array in the fixed order videos, materials, exams, homeworks,
         * discussions, vcrs, others, as the count assignments in getCourseDetailsEntryValues show.
         */
        private const val INDEX_ZERO = 0
        private const val INDEX_ONE = 1
        private const val INDEX_TWO = 2
        private const val INDEX_THREE = 3
        private const val INDEX_FOUR = 4
        private const val INDEX_FIVE = 5
        private const val INDEX_SIX = 6
    }
}
