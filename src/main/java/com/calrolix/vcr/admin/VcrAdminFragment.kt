/*
 * Shows the admin VCR list and lets the admin create, open, edit or delete sessions. The injected
 * VcrAdminViewModel and VcrAdminAdapter are handed to the base VcrFragment through the overridden
 * properties. Removal events from the view model drive adapter updates. Tapping a session asks the
 * view model for a URL: upcoming sessions send their id with type "0", and past sessions send
 * their session code with type "1". A bottom sheet then offers to open that URL in a browser,
 * while the more icon opens an edit/delete popup.
 */
package com.calrolix.vcr.admin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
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
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.calrolix.vcr.teacherlist.TeacherListFragment

import javax.inject.Inject

class VcrAdminFragment : VcrFragment() {

    @Inject
    lateinit var adapter: VcrAdminAdapter

    @Inject
    lateinit var viewModel: VcrAdminViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Observing with viewLifecycleOwner needs the view to exist, so this registration belongs
        // here and not in onCreate.
        initViewModelListeners()
        showAddVcrUI()

    }

    private fun initListeners() {
        // The add button first asks the admin to pick a teacher, then navigates to creation with
        // that teacher set on the direction.
        this.floatingActionButtonAdd?.setOnClickListener {
            TeacherListFragment.show(this, title = getString(R.string.select_teacher), listener = { _, teacher ->
                val direction = VcrAdminFragmentDirections.createVCRActionDirection()
                direction.teacher = teacher
                findNavController().navigate(direction)
            })
        }

        // The start button goes to the same destination without setting a teacher.
        this.startMaterialButton?.setOnClickListener {
            val direction = VcrAdminFragmentDirections.createVCRActionDirection()
            findNavController().navigate(direction)

        }

    }

    private fun showAddVcrUI() {
        constraintLayoutAddVCR?.visibility = View.VISIBLE
    }

    override val vcrViewModel: VcrViewModel get() {
        return viewModel
    }

    override val vcrAdapter: VcrAdapter<*> get() {
        return adapter
    }

    override fun handleItemClicked(view: View, position: Int) {
        // A click on the more icon opens the action menu. A click on any other view id is treated
        // as opening the session.
        if (view.id == R.id.image_view_row_vcr_more) {
            handleMoreClicked(view, position)
        } else {
            // Nothing happens if there is no item at this position. The !! throws if the chosen id
            // or sessionCode is null.
            viewModel.getVcr(position)?.let {
                // A null isUpComing counts as a past session. For example, null leads to
                // sessionCode being sent with type "1".
                if (it.isUpComing == true) {
                    getVCRUrl(it.id!!, "0")
                } else {
                    getVCRUrl(it.sessionCode!!, "1")
                }
            }
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.menu_vcr_teacher_actions, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.item_menu_vcr_teacher_actions_edit -> {
                    handleEditItemClicked(position)
                }
                R.id.item_menu_vcr_teacher_actions_delete -> {
                    handleDeleteItemClicked(position)
                }
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }

        popupMenu.show()
    }

    private fun getVCRUrl(id: String, type: String) {

        // Each call observes whatever LiveData getVCRURL returns. The observation is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        viewModel.getVCRURL(id, type).observe(viewLifecycleOwner, {

            when (it) {
                is Resource.Loading -> {
                    // Do Nothing
                }
                is Resource.Success<*> -> {
                    // The type picks which texts the dialog shows. Any value other than "0" or "1"
                    // shows nothing on success.
                    when(type) {
                        "0" -> handleUpComingSuccessVcrUrl(it)
                        "1" -> handlePassedSuccessVcrUrl(it)
                    }
                }
                is Resource.Error -> {
                    // Uses the cause's message when the error's own message is null.
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        message = it.error.message
                            ?: it.error.cause?.message,
                        image = R.drawable.ic_info,
                        buttonLeftText = getString(R.string.close)
                    )
                }
            }

        })

    }

    /**
     * A non-empty sessionUrl gets a launch button. A missing wrapper, missing data or empty URL
     * shows "no record found" with only a close button.
     */
    private fun handleUpComingSuccessVcrUrl(it: Resource) {
        val wrapper = it.element<BaseWrapper<VcrConfirmResponse?>>()
        if (wrapper?.data != null && !wrapper.data?.sessionUrl.isNullOrEmpty()) {
            showSuccessOrErrorVcrDialog(
                wrapper.data?.sessionUrl,
                getString(R.string.title_student_vcr_bottom_sheet),
                getString(R.string.label_button_vcr_confirm_bottom_launch)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                wrapper?.data?.sessionUrl,
                getString(R.string.no_record_found),
                getString(R.string.close)
            )
        }
    }

    /**
     * Same check as for upcoming sessions, but with the view title and button label.
     */
    private fun handlePassedSuccessVcrUrl(it: Resource) {
        val wrapper = it.element<BaseWrapper<VcrConfirmResponse?>>()
        if (wrapper?.data != null && !wrapper.data?.sessionUrl.isNullOrEmpty()) {

            showSuccessOrErrorVcrDialog(
                wrapper.data?.sessionUrl,
                getString(R.string.title_student_vcr_bottom_sheet_view),
                getString(R.string.label_button_vcr_confirm_bottom_view)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                wrapper?.data?.sessionUrl,
                getString(R.string.no_record_found),
                getString(R.string.close)
            )
        }
    }

    private fun showSuccessOrErrorVcrDialog(
        url: String?,
        message: String,
        buttonLeftText: String
    ) {
        // The listener compares the value it receives with the launch and view labels. Only those
        // labels open the URL, so any other button just closes the sheet.
        MessageBottomSheetFragment.show(
            fragment = this@VcrAdminFragment,
            title = message,
            image = R.drawable.ic_info,
            buttonLeftText = buttonLeftText,
            listener = {
                if (it == getString(R.string.label_button_vcr_confirm_bottom_launch)
                    || it == getString(R.string.label_button_vcr_confirm_bottom_view)
                ) {
                    // Uri.parse would throw on a null url. This branch is reached only through the
                    // launch or view labels, and those are used only when the url is non-empty.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            })
    }

    private fun handleEditItemClicked(position: Int) {
        // copy() gives the add screen its own instance rather than the one the list holds.
        val vcr = viewModel.getVcr(position)?.copy()
        // The title, or an empty string when there is no item, is the required navigation
        // argument. The vendor is cleared and the copied vcr is passed along.
        val direction = VcrAdminFragmentDirections.addVcrDirection(vcr?.title.orEmpty())
        direction.vendor = null
        direction.vcr = vcr
        findNavController().navigate(direction)
    }

    private fun handleDeleteItemClicked(position: Int) {
        val vcr = viewModel.getVcr(position)
        // Deletion runs only from the positive button. The negative button just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_delete_vcr_dialog)
            .setMessage(getString(R.string.message_delete_vcr_dialog, vcr?.title))
            .setPositiveButton(R.string.button_positive_delete_vcr_dialog) { _, _ ->
                viewModel.deleteVcr(position)
            }
            .setNegativeButton(R.string.button_negative_delete_vcr_dialog, null)
            .show()
    }

    private fun initViewModelListeners() {
        viewModel.notifyItemRemovedLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // The emitted value is turned into the adapter position whose row is removed.
                adapter.notifyItemRemoved(it.toInt())
            }
        )
    }

}
