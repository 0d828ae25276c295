/*
 * Shows a list of students that reloads on a fixed timer and on swipe, and runs the call flow for
 * a tapped student. Subclasses supply the view model and the adapter. Each reload observes the
 * view model's students and turns the Loading, Success or Error result into view state. The
 * adapter is built on the first success, and each later success applies the view model's diff
 * result to it. A tap either marks the student as arrived, or calls the child and then reads the
 * call status; list clicks are turned off during a call and turned back on when a dialog is
 * dismissed.
 */
package com.dratelin.callchildren.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.callchild.R
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.setItemsClickable
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.models.callchildren.CallStatus
import com.dratelin.data.models.callchildren.CallStatusTypes
import com.dratelin.data.models.callchildren.Request
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import java.util.Timer
import kotlin.concurrent.scheduleAtFixedRate

/**
 * Shares the common logic of the call student fragments.
 */
abstract class BaseCallStudentFragment : BaseFragment() {

    /**
     * Set in onViewCreated through view?, so each one can be null, and every use is a safe call.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    // Recycler view adapter.
    private var adapter: BaseCallStudentListAdapter<*>? = null

    // Refreshes the students while the view exists.
    private var studentsTimer: Timer? = null

    override val layoutId: Int = R.layout.fragment_call_student

    /**
     * Gets the view model that is associated with this fragment.
     *
     * @return View model instance.
     */
    abstract fun getViewModel(): BaseCallStudentViewModel

    /**
     * Returns an instance of the [BaseCallStudentListAdapter] that is used by
     * this fragment to show students.
     *
     * @return Adapter instance.
     */
    abstract fun getAdapter(): BaseCallStudentListAdapter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be found before the listeners are set: the swipe listener is attached to
        // swipeRefreshLayout, and the timer's first run starts at once and updates these views.
        findViews()
        initListeners()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_parent_child_list)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_parent_child_list)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_parent_child_list)
        errorView = view?.findViewById(R.id.error_view_fragment_parent_child_list)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            // If no success has arrived yet, adapter is null; then only the reload runs.
            adapter?.resetPaging()
            getStudents()
        }

        getStudentsFrequently()
    }

    private fun getStudentsFrequently() {
        // The timer runs on its own non-daemon thread, so each run moves to the UI thread. If the
        // fragment has no activity, the run does nothing. With INITIAL_DELAY 0 and TIME_PERIOD
        // 25000, loads start at 0 s, 25 s, 50 s and so on, until onDestroyView cancels the timer.
        studentsTimer = Timer("timer", false)
        studentsTimer?.scheduleAtFixedRate(INITIAL_DELAY, TIME_PERIOD) {
            activity?.runOnUiThread {
                getStudents()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view starts its own refreshes and gets a new adapter for its list.
        studentsTimer?.cancel()
        adapter = null
    }

    internal fun getStudents() {
        // Each call adds one more observer, tied to the fragment's lifecycle (this), to the
        // LiveData that the view model returns.
        getViewModel().getStudents().observe(this, Observer { resource ->
            handleResource(resource)
        })
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // show true hides any earlier error and shows the spinner; show false stops both the
        // spinner and the pull-to-refresh indicator.
        if (resource.show) {
            errorView?.isVisible = false
            progressBar?.isVisible = true
        } else {
            progressBar?.isVisible = false
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun handleSuccessResource() {
        // The first success, or the first after onDestroyView cleared the adapter, creates and
        // attaches a new adapter. Later successes apply baseStudentDiffResult, and if that result
        // is null no update is dispatched.
        if (adapter == null) {
            initAdapter()
        } else {
            getViewModel()
                .baseStudentDiffResult
                ?.dispatchUpdatesTo(adapter!!)
        }

        adapter?.finishLoading()
    }

    private fun handleErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // The retry listener is set again on each error, and a retry runs the same load as a timer
        // run.
        errorView?.setOnRetryClickListener {
            getStudents()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = getAdapter()
        adapter?.setOnItemClickListener { view, position ->
            onItemClicked(view, position)
        }
        recyclerView?.adapter = adapter
    }

    private fun onItemClicked(view: View, position: Int) {
        // The arrived button sends the ARRIVED id, as a string, for the child's current requestId.
        // List clicks are not turned off on this path.
        if (view.id == R.id.fragment_call_student_arrived_button) {
            changeCallStatus(position, getViewModel().getChild(position).requestId, CallStatusTypes.ARRIVED.id.toString())
        } else {
            val baseStudent = getViewModel().getChild(position)
            // Clicks stay off until a dialog's dismiss listener turns them back on. If the child
            // can be called, the calling dialog opens only after callChild and getCallStatus both
            // succeed.
            setItemsClickableRecyclerView(false)
            if (baseStudent.canCall) {
                callChild(getViewModel().getChild(position).id, position)
            } else {
                showCallingDialog(baseStudent, position)
            }
        }
    }

    private fun callChild(childId: String?, position: Int) {
        getViewModel().callChild(childId).observe(this, Observer { resource ->
            if (resource is Resource.Success<*>) {
                // The request id from the call response is passed on with showCallingDialog true,
                // so the dialog opens once the status is known.
                getCallStatus(position, resource.element<BaseWrapper<Request>>()?.data?.requestId, true)
            } else if (resource is Resource.Error) {
                // If the error has no message, the message of its cause is used. Dismissing the
                // error dialog turns clicks back on.
                val message = resource.error.message ?: resource.error.cause?.message
                showErrorDialog(message)
            }
        })
    }

    private fun getCallStatus(position: Int, newRequestId: String?, showCallingDialog: Boolean = false) {
        getViewModel().getCallStatus(newRequestId).observe(this, Observer { resource ->
            if (resource is Resource.Success<*>) {
                resource.element<BaseWrapper<CallStatus>>()?.data?.let { callStatus ->
                    val baseStudent = getViewModel().getChild(position)
                    baseStudent.status = callStatus.callStatusTypes.id.toString()
                    baseStudent.requestId = newRequestId
                    baseStudent.isLoading = false

                    adapter?.notifyItemChanged(position)
                    if (showCallingDialog) {
                        showCallingDialog(baseStudent, position)
                    }
                }
            } else if (resource is Resource.Error) {
                val message = resource.error.message ?: resource.error.cause?.message
                showErrorDialog(message)
            }
        })
    }

    private fun changeCallStatus(position: Int, requestId: String?, status: String) {
        getViewModel().changeCallStatus(requestId, status).observe(this, Observer { resource ->
            if (resource is Resource.Success<*>) {
                // After a status change, the status is read again for the same requestId, with no
                // dialog.
                getCallStatus(position, requestId, false)
            } else if (resource is Resource.Error) {
                val message = resource.error.message ?: resource.error.cause?.message
                showErrorDialog(message)
            }
        })
    }

    /**
     * Shows the dialog for calling the selected child.
     *
     * @param baseStudent Model that holds selected child data.
     * @param dismissListener Called when the dialog is dismissed.
     * @param listener Called with an optional error message and the updated child.
     */
    abstract fun showCallingDialog(baseStudent: BaseStudent, dismissListener: ((Boolean) -> Unit)?, listener: ((String?, BaseStudent) -> Unit)? = null)

    private fun showCallingDialog(baseStudent: BaseStudent, position: Int) {
        // Dismissing the dialog turns list clicks back on. The result listener stores the updated
        // child at the same position and redraws that row. A non-null text is shown as an error.
        showCallingDialog(baseStudent, {
            setItemsClickableRecyclerView(true)
        }, { text, newBaseStudent ->
            getViewModel().setChild(position, newBaseStudent)
            adapter?.notifyItemChanged(position)
            if (text != null) showErrorDialog(text)
        })
    }


    private fun showErrorDialog(message: String?) {
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            message = message,
            buttonLeftText = getString(R.string.close),
            dismissListener = {
                setItemsClickableRecyclerView(true)
            }
        )
    }

    private fun setItemsClickableRecyclerView(isActive: Boolean) {
        recyclerView?.setItemsClickable(isActive)
    }

    companion object {
        // The start delay in milliseconds.
        private const val INITIAL_DELAY = 0L
        // Time between two student refreshes in milliseconds.
        private const val TIME_PERIOD = 25000L
    }
}
