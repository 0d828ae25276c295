/*
 * Runs the student VCR list screen on top of VcrFragment, supplying the injected view model and
 * adapter and hiding the add button. Tapping a row asks the view model for a session URL. Upcoming
 * rows are requested by id and past rows by session code. The observed Resource is routed to a
 * handler for each type. Each handler picks a bottom sheet: a passcode sheet, a launch or view
 * sheet, or a "no record" sheet. A sheet's listener opens the URL only when the clicked button's
 * text matches one of the expected labels.
 */
package com.calrolix.vcr.student

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrFragment
import com.calrolix.vcr.VcrViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import javax.inject.Inject

class VcrStudentFragment : VcrFragment() {

    @Inject
    lateinit var viewModel: VcrStudentViewModel

    @Inject
    lateinit var adapter: VcrStudentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Students cannot create sessions, so the inherited add button is hidden after the base
        // view setup.
        floatingActionButtonAdd?.visibility = View.GONE
    }

    override val vcrViewModel: VcrViewModel get() {
        return viewModel
    }

    override val vcrAdapter: VcrAdapter<*> get() {
        return adapter
    }

    override fun handleItemClicked(view: View, position: Int) {
        val vcr = viewModel.getVcr(position)
        if (vcr != null) {
            // UPCOMING requests a session by id, PASSED one by its session code
            if (vcr.isUpComing == true) {
                // The !! throws if an upcoming item has no id; a past item without a sessionCode
                // fails the same way.
                getVCRUrl(vcr.id!!, VcrStudentViewModel.UPCOMING)
            } else
                getVCRUrl(vcr.sessionCode!!, VcrStudentViewModel.PASSED)
        }
    }

    private fun getVCRUrl(vcrId: String, type: String) {
        // Each click starts a new observation tied to viewLifecycleOwner, so the observer is
        // dropped when the view is destroyed rather than when the fragment is.
        viewModel.getVCRURL(vcrId, type).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success<*> -> {
                    // Only UPCOMING and PASSED are routed. Any other type succeeds silently.
                    when (type) {
                        VcrStudentViewModel.UPCOMING -> handleUpComingSuccessVcrUrl(resource)
                        VcrStudentViewModel.PASSED -> handlePassedSuccessVcrUrl(resource)
                    }
                }
                is Resource.Error -> {
                    // Falls back to the cause's message when the error carries none; the message
                    // can still be null.
                    val message = resource.error.message ?: resource.error?.cause?.message
                    MessageBottomSheetFragment.show(
                        this,
                        image = R.drawable.ic_info,
                        message = message,
                        buttonLeftText = getString(R.string.close)
                    )
                }
                else -> {}
            }
        })
    }

    private fun handleUpComingSuccessVcrUrl(resource: Resource) {
        // The cast is unchecked. A null element or null data leaves data null, which makes both
        // conditions below false and falls through to the "no record" sheet.
        val data = (resource.element() as BaseWrapper<VcrConfirmResponse>?)?.data
        when {
            // A passcode takes priority over the URL. For example, data with passcode "123" and a
            // URL shows the passcode sheet, not the launch sheet.
            !data?.passcode.isNullOrEmpty() -> {
                showPasscodeVcrDialog(data?.passcode, data?.sessionUrl)
            }
            !data?.sessionUrl.isNullOrEmpty() -> {
                showSuccessOrErrorVcrDialog(
                    data?.sessionUrl,
                    getString(R.string.title_student_vcr_bottom_sheet),
                    getString(R.string.label_button_vcr_confirm_bottom_launch)
                )
            }
            else -> {
                // The sheet's only button is "close", which matches neither launch label in the
                // listener. Passing an empty or null URL therefore never starts an activity.
                showSuccessOrErrorVcrDialog(
                    data?.sessionUrl,
                    getString(R.string.no_record_found),
                    getString(R.string.close)
                )
            }
        }

    }

    private fun handlePassedSuccessVcrUrl(resource: Resource) {
        val data = (resource.element() as BaseWrapper<VcrConfirmResponse>?)?.data

        when {
            // Past sessions ignore any passcode and only need a URL to offer the view button.
            !data?.sessionUrl.isNullOrEmpty() -> {
                showSuccessOrErrorVcrDialog(
                    data?.sessionUrl,
                    getString(R.string.title_student_vcr_bottom_sheet_view),
                    getString(R.string.label_button_vcr_confirm_bottom_view)
                )
            }
            else -> {
                showSuccessOrErrorVcrDialog(
                    data?.sessionUrl,
                    getString(R.string.no_record_found),
                    getString(R.string.close)
                )
            }
        }

    }

    private fun showPasscodeVcrDialog(passcode: String?, sessionUrl: String?) {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            message = (getString(R.string.this_is_your_zoom_virtual_class_passcode) + "<br><br>" + "<b>" + passcode + "</b>"),
            title = getString(R.string.are_you_sure_you_want_to_start_vcr),
            buttonLeftText = getString(R.string.copy_and_continue),
            buttonRightText = getString(R.string.cancel),
            listener = {
                if (it == getString(R.string.copy_and_continue)) {
                    // If the fragment is detached, context is null, so the clipboard is null and
                    // the copy is skipped without error.
                    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("label", passcode)
                    clipboard?.setPrimaryClip(clip)
                    // The passcode is copied even when there is no URL. In that case the sheet
                    // closes without opening anything.
                    if (!sessionUrl.isNullOrEmpty()) startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(sessionUrl)
                        )
                    )
                }
            }
        )
    }

    private fun showSuccessOrErrorVcrDialog(sessionUrl: String?, title: String, buttonLeftText: String) {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText,
            listener = {
                if (it == getString(R.string.label_button_vcr_confirm_bottom_launch) ||
                    it == getString(R.string.label_button_vcr_confirm_bottom_view)
                ) {
                    // A button counts as "launch" or "view" only by its displayed text, so the
                    // labels passed in as buttonLeftText decide whether this runs.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sessionUrl)))
                }
            }
        )
    }
}
