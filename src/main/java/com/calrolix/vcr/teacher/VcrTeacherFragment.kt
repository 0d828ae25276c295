/*
 * Shows the teacher's list of virtual classroom sessions on top of VcrFragment, which reaches the
 * injected view model and adapter through the two overridden properties. Tapping a row fetches a
 * session link and offers to open it. The row's more icon opens an edit/delete action sheet. Edit
 * fetches details first and navigates only when the vendor status allows it. Delete asks for
 * confirmation, and removed positions come back through a view-model LiveData that updates the
 * adapter. Each request is observed with the view lifecycle owner, and errors appear in a message
 * bottom sheet.
 */
package com.calrolix.vcr.teacher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrFragment
import com.calrolix.vcr.VcrViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.actionsheetbottomdialog.ActionDialog
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import javax.inject.Inject

class VcrTeacherFragment : VcrFragment() {

    @Inject
    lateinit var adapter: VcrTeacherAdapter

    @Inject
    lateinit var viewModel: VcrTeacherViewModel

    /**
     * The base setup runs first, so the buttons it exposes exist before listeners are attached; a
     * null button simply gets no listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initViewModelListeners()
    }

    private fun initListeners() {
        floatingActionButtonAdd?.setOnClickListener {
            val direction = VcrTeacherFragmentDirections.createVCRActionDirection()
            findNavController().navigate(direction)
        }

        // The empty-state button leads to the same create screen as the floating button.
        startMaterialButton?.setOnClickListener {
            val direction = VcrTeacherFragmentDirections.createVCRActionDirection()
            findNavController().navigate(direction)
        }
    }

    /**
     * The base class reads these getters, so they must not be touched before injection, or the
     * lateinit fields throw.
     */
    override val vcrViewModel: VcrViewModel get() {
        return viewModel
    }

    override val vcrAdapter: VcrAdapter<*> get() {
        return adapter
    }

    override fun handleItemClicked(view: View, position: Int) {
        if (view.id == R.id.image_view_row_vcr_more) {
            handleMoreClicked(view, position)
        } else {
            // A position with no item is ignored silently.
            val vcr = viewModel.getVcr(position) ?: return
            // Upcoming sessions are looked up by id, past ones by session code
            if (vcr.isUpComing == true) {
                // The type string passed here is the one getVCRUrl later uses to choose the
                // matching success handler.
                getVCRUrl(vcr.id!!, "0")
            } else {
                getVCRUrl(vcr.sessionCode!!, "1")
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        // The dialog is shown before its listener is set, which still works because taps can only
        // arrive after this method returns.
        val dialog = ActionDialog(requireContext())
        dialog.title = getString(R.string.choose_option)
        dialog.addAction(getString(R.string.edit))
        dialog.addAction(getString(R.string.delete), true)
        dialog.show()

        dialog.setEventListener(object : ActionDialog.OnEventListener {
            override fun onActionItemClick(
                dialog: ActionDialog,
                item: ActionDialog.ActionItem,
                itemPosition: Int
            ) {
                // Actions are matched by their visible title text, so the labels added above and
                // these branches must use the same string resources; cancel does nothing.
                when (item.title) {
                    getString(R.string.edit) -> handleEditItemClicked(position)
                    getString(R.string.delete) -> handleDeleteItemClicked(position)
                }
            }

            override fun onCancelItemClick(dialog: ActionDialog) {
            }
        })
    }

    private fun getVCRUrl(vcrId: String, type: String) {
        // The callback stops when the view is destroyed, so a late response never touches a dead
        // view.
        viewModel.getVCRURL(vcrId, type).observe(viewLifecycleOwner, Observer { resource ->
            if (resource !is Resource.Loading) {
                when (resource) {
                    is Resource.Success<*> -> {
                        when (type) {
                            "0" -> handleUpComingSuccessVcrUrl(resource)
                            "1" -> handlePassedSuccessVcrUrl(resource)
                        }
                    }
                    is Resource.Error -> MessageBottomSheetFragment.show(fragment = this@VcrTeacherFragment,
                        image = R.drawable.ic_info,
                        message = resource.error.message ?: resource.error.cause?.message,
                        buttonLeftText = getString(R.string.close)
                    )
                    else -> {}
                }
            }
        })
    }

    private fun handleUpComingSuccessVcrUrl(resource: Resource.Success<*>) {
        val vcrConfirmWrapper = resource.element<BaseWrapper<VcrConfirmResponse>>()
        val vcrConfirm: VcrConfirmResponse? = vcrConfirmWrapper?.data
        // A missing wrapper, missing data or a null or empty URL all lead to the no-record sheet
        // with only a close button.
        if (vcrConfirm != null && !vcrConfirm.sessionUrl.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(
                sessionUrl = vcrConfirm.sessionUrl,
                title = getString(R.string.title_student_vcr_bottom_sheet),
                buttonLeftText = getString(R.string.label_button_vcr_confirm_bottom_launch)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                    vcrConfirm?.sessionUrl,
                title = getString(R.string.no_record_found),
                buttonLeftText = getString(R.string.close)
            )
        }
    }

    private fun handlePassedSuccessVcrUrl(resource: Resource.Success<*>) {
        val vcrConfirmWrapper = resource.element<BaseWrapper<VcrConfirmResponse>>()
        val vcrConfirm: VcrConfirmResponse? = vcrConfirmWrapper?.data
        // Same check as for upcoming sessions, but with view wording instead of launch wording.
        if (vcrConfirm != null && !vcrConfirm.sessionUrl.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(
                sessionUrl = vcrConfirm.sessionUrl,
                title = getString(R.string.title_student_vcr_bottom_sheet_view),
                buttonLeftText = getString(R.string.label_button_vcr_confirm_bottom_view)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                    vcrConfirm?.sessionUrl,
                title = getString(R.string.no_record_found),
                buttonLeftText = getString(R.string.close)
            )
        }
    }

    private fun showSuccessOrErrorVcrDialog(sessionUrl: String?, title: String, buttonLeftText: String) {
        // The URL is captured by the listener and opened with ACTION_VIEW only when the tapped
        // button text equals the launch or view label; close, as used by the no-record sheet,
        // matches neither and does nothing.
        MessageBottomSheetFragment.show(
            fragment = this,
            image = R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText,
            listener = { type ->
                when (type) {
                    getString(R.string.label_button_vcr_confirm_bottom_launch),
                    getString(R.string.label_button_vcr_confirm_bottom_view) -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(sessionUrl)
                        )
                        startActivity(intent)
                    }
                }
            }
        )
    }

    private fun handleEditItemClicked(position: Int) {
        // Both ids are passed even when null, because the item is looked up twice by position.
        viewModel.getVcrDetails(
            viewModel.getVcr(position)?.id,
            viewModel.getVcr(position)?.vendor?.id
        ).observe(viewLifecycleOwner, Observer { resource ->
            handleVcrStatusResource(resource, position)
        })
    }

    private fun handleVcrStatusResource(resource: Resource, position: Int) {
        when (resource) {
            is Resource.Success<*> -> {
                // The cast relies on getVcrDetails delivering a BaseWrapper of VcrResponse on
                // success.
                @Suppress("UNCHECKED_CAST")
                handleVcrStatusSuccessResource(resource as Resource.Success<BaseWrapper<VcrResponse>>)
            }
            is Resource.Error -> {
                handleVcrStatusErrorResource(resource)
            }
            else -> {}
        }
    }

    private fun handleVcrStatusSuccessResource(resource: Resource.Success<BaseWrapper<VcrResponse>>) {
        // A success without payload shows nothing.
        val vcrResponse = resource.data?.data ?: return
        // Only an explicit true proceeds; false or any missing link in the vendor chain shows the
        // vendor's message instead.
        if (vcrResponse.vendor?.vcrStatusWrapper?.canProceed == true) {
            navigateToAddVcr(vcrResponse)
        } else {
            showMessageBottomSheetFragment(vcrResponse)
        }
    }

    private fun navigateToAddVcr(vcrResponse: VcrResponse) {
        // A missing title becomes an empty string for the navigation argument, and the full
        // response rides along on the direction.
        val direction = VcrTeacherFragmentDirections.addVcrDirection(vcrResponse.title.orEmpty())
        direction.vcr = vcrResponse

        findNavController().navigate(direction)
    }

    private fun showMessageBottomSheetFragment(vcrResponse: VcrResponse) {
        MessageBottomSheetFragment.show(
            fragment = this@VcrTeacherFragment,
            image = R.drawable.ic_info,
            message = vcrResponse.vendor?.vcrStatusWrapper?.message,
            buttonLeftText = getString(R.string.close)
        )
    }

    private fun handleVcrStatusErrorResource(resource: Resource.Error) {
        MessageBottomSheetFragment.show(
            fragment = this@VcrTeacherFragment,
            image = R.drawable.ic_info,
            message = resource.error.message,
            buttonLeftText = getString(R.string.close)
        )
    }

    private fun handleDeleteItemClicked(position: Int) {
        // The item's title fills the confirmation message; only the positive button deletes, and
        // the negative one just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_vcr_dialog)
            .setMessage(getString(R.string.message_delete_vcr_dialog, viewModel.getVcr(position)?.title))
            .setPositiveButton(R.string.button_positive_delete_vcr_dialog) { _, _ ->
                viewModel.deleteVcr(position)
            }
            .setNegativeButton(R.string.button_negative_delete_vcr_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        // Each position pushed here is forwarded as a single-item removal, so the list animates
        // that row out instead of rebinding everything.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer {
            adapter.notifyItemRemoved(it)
        })
    }
}
