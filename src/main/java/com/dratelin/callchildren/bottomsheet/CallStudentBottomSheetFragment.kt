/*
 * Shows a bottom sheet for a student being called, lets the user cancel the call or mark the
 * student arrived, and polls the call status on a timer while the student is being called. A
 * button click goes through changeCallStatus, and its success triggers getCallStatus. Each status
 * fetch copies any new status into the navigation argument, posts it back to the caller as a
 * fragment result and closes the sheet once the call is over. The companion's show registers the
 * caller's result listeners before navigating, and onDismiss reports dismissal under a separate
 * key. The polling timer runs from onViewCreated until onDestroyView cancels it.
 */
package com.dratelin.callchildren.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.callchild.R
import com.dratelin.callchild.databinding.FragmentCallStudentBottomSheetBinding
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.callchildren.BaseStudent
import com.dratelin.data.models.callchildren.CallStatus
import com.dratelin.data.models.callchildren.CallStatusTypes
import com.dratelin.data.network.errorhandling.Resource
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.fixedRateTimer

class CallStudentBottomSheetFragment : BaseBottomSheetDialogBindingFragment(),
    CallStudentBottomSheetHandler {

    /*
     "timer" is the name of the timer thread
     "daemon" = false makes it a non-daemon thread
     "INITIAL_DELAY" is the amount of time before the first run
     "TIME_PERIOD" is the time between two runs
    */

    private var button: Button? = null
    /**
     * Found by id in findViews and used only by showButtonLoadingUI; it stays null if the view has
     * no such id.
     */
    private var progressBarButton: ProgressBar? = null
    /**
     * Set only when polling starts; while it is null the cancel in onDestroyView does nothing.
     */
    private var callStatusTimer: Timer? = null

    override val layoutId = R.layout.fragment_call_student_bottom_sheet

    /**
     * Holds the student; getCallStatus writes the latest status into this object, and setResult
     * sends the same object back to the caller.
     */
    val args: CallStudentBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: CallStudentBottomSheetViewModel

    override fun enableDependencyInjection(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findViews()
        bindData()
        // Views and binding are set up first because the first poll can run at once, since
        // INITIAL_DELAY is 0.
        getCallStatusFrequently()
    }

    private fun findViews() {
        progressBarButton = view?.findViewById(R.id.fragment_call_student_progress_bar)
        button = view?.findViewById(R.id.fragment_call_student_bttn_confirm_left)
    }

    private fun bindData() {
        bind<FragmentCallStudentBottomSheetBinding> {
            it?.callStudentBottomSheetHandler = this@CallStudentBottomSheetFragment
            it?.callStudentBottomSheetFragmentArgs = args
        }
    }

    private fun getCallStatusFrequently() {
        // Polling starts only for a student who is already calling; otherwise the sheet shows the
        // status from the arguments once.
        if (args.baseStudent.isCalling) {
            callStatusTimer = fixedRateTimer(
                name = "timer",
                daemon = false,
                initialDelay = INITIAL_DELAY,
                period = TIME_PERIOD
            ) {
                // The timer body runs on the timer's own thread, so the request and its observer
                // are moved to the UI thread; if the activity is null, that tick is skipped.
                activity?.runOnUiThread {
                    getCallStatus()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the non-daemon timer thread so that polling does not go on after the view is gone.
        callStatusTimer?.cancel()
    }

    // click event for both buttons in bottom sheet
    override fun onButtonClicked(view: View) {
        // Matching uses the button's shown text against the cancel and arrived strings, and any
        // other text does nothing. Once showButtonLoadingUI blanks the text, a further click
        // matches neither string.
        val buttonClicked = (view as Button).text.toString()
        when (buttonClicked) {
            getString(R.string.cancel) -> changeCallStatus(CallStatusTypes.CANCELED.id.toString())
            getString(R.string.arrived) -> changeCallStatus(CallStatusTypes.ARRIVED.id.toString())
        }
    }

    /**
     * With no argument the error entry is null, and the caller's listener receives it as a plain
     * status update.
     */
    private fun setResult(errorMessage: String? = null) {
        setFragmentResult(
            DEFAULT_REQUEST_KEY,
            bundleOf(
                ERROR_MESSAGE to errorMessage,
                BASE_STUDENT to args.baseStudent
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        setFragmentResult(
            DISMISS_REQUEST_KEY,
            bundleOf(
                IS_DISMISSED to true
            )
        )
    }

    // changing status when cancel or arrived button is clicked
    private fun changeCallStatus(status: String) {
        // Each call adds a new observer with this fragment as its lifecycle owner.
        viewModel.changeCallStatus(
            requestId = args.baseStudent.requestId,
            status = status
        ).observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                    if (it.show) {
                        showButtonLoadingUI()
                    }
                }
                is Resource.Success<*> -> getCallStatus()
                is Resource.Error -> {
                    findNavController().navigateUp()
                    // Falls back to the cause's message when the error has none; both may be null.
                    val message = it.error.message ?: it.error.cause?.message
                    setResult(message)
                }
            }
        })
    }

    // getting the current call status of the student
    internal fun getCallStatus() {
        viewModel.getCallStatus(
            requestId = args.baseStudent.requestId
        ).observe(this, Observer {
            when (it) {
                is Resource.Loading -> Unit
                is Resource.Success<*> -> {
                    // A success without data is ignored and leaves the sheet unchanged.
                    val callStatus = it.element<BaseWrapper<CallStatus>>()?.data ?: return@Observer
                    // A result is posted only when the status differs, so a poll every 25 seconds
                    // that returns the same status does not notify the caller again.
                    if (args.baseStudent.status != callStatus.status) {
                        args.baseStudent.status = callStatus.status
                        setResult()
                    }
                    // Re-evaluates every layout expression because the argument object was changed
                    // in place.
                    viewDataBinding?.invalidateAll()
                    // Closes the sheet once the student is neither calling nor dismissed.
                    if (!args.baseStudent.isCalling && !args.baseStudent.isDismissed) {
                        findNavController().navigateUp()
                    }
                }
                is Resource.Error -> {
                    findNavController().navigateUp()
                    val message = it.error.message ?: it.error.cause?.message
                    setResult(message)
                }
            }
        })
    }

    private fun showButtonLoadingUI() {
        progressBarButton?.visibility = View.VISIBLE
        button?.text = ""
        button?.isEnabled = false
    }

    companion object {

        private const val IS_DISMISSED = "is_dismissed"
        private const val DISMISS_REQUEST_KEY = "dismiss_request_key"
        private const val DEFAULT_REQUEST_KEY = "default_request_key"
        private const val ERROR_MESSAGE = "error_message"
        private const val BASE_STUDENT = "BaseStudent"
        /**
         * The first poll runs immediately, then every 25000 ms, which is 25 seconds.
         */
        private const val INITIAL_DELAY = 0L
        private const val TIME_PERIOD = 25000L
        private const val BUTTON_CLICKED_NAME = "buttonClicked"

        fun show(
            fragment: Fragment,
            navDirections: NavDirections,
            dismissListener: ((dismiss: Boolean) -> Unit)? = null,
            listener: ((errorMessage: String?, baseStudent: BaseStudent) -> Unit)? = null
        ) {
            // Both listeners are registered on the calling fragment before navigating, so results
            // the sheet sets under these keys reach them. The keys must match those used in
            // setResult and onDismiss.
            fragment.setFragmentResultListener(
                DEFAULT_REQUEST_KEY
            ) { _, bundle ->
                listener?.invoke(
                    bundle.get(ERROR_MESSAGE) as String?,
                    bundle.get(BASE_STUDENT) as BaseStudent
                )
            }

            fragment.setFragmentResultListener(
                DISMISS_REQUEST_KEY
            ) { _, bundle ->
                dismissListener?.invoke(
                    bundle.get(IS_DISMISSED) as Boolean
                )
            }
            fragment.findNavController().navigate(navDirections)
        }
    }
}
