/*
 * Lists vendors in a bottom sheet, and when one is tapped, fetches that vendor's VCR status before
 * going on to the add-VCR screen. The vendor list request and the per-tap status request are both
 * observed on the view lifecycle, and both drive the same progress bar. The adapter and the
 * fragment read vendors from the same injected view model, so a successful list load only needs a
 * redraw. A status success either navigates with the chosen vendor and the teacher argument, or
 * shows a message sheet.
 */
package com.calrolix.vcr.vendorbottomsheet

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.calrolix.vcr.R
import com.calrolix.vcr.teacher.VcrTeacherFragmentDirections
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment

import javax.inject.Inject

class VendorBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /***************************************** Variables *****************************************/

    @Inject
    lateinit var vendorBottomSheetAdapter: VendorBottomSheetAdapter

    @Inject
    lateinit var viewModel: VendorBottomSheetViewModel
    private val args: VendorBottomSheetFragmentArgs by navArgs()

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null

    override val layoutId = R.layout.fragment_vendor_bottom_sheet

    override fun enableDependencyInjection() = true

    /***************************************** Start Point [onViewCreated] *****************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the views must be found before the adapter is attached, and the
        // adapter must be attached before getVendors can deliver a Success that redraws it.
        findViews()
        setupRecyclerView()
        getVendors()
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.fragment_add_vcr_recycler_view)
        progressBar = view?.findViewById(R.id.fragment_add_vcr_progress_bar)
    }

    private fun setupRecyclerView() {
        // Because recyclerView is nullable, these calls do nothing if the id is not found in the
        // inflated layout.
        recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView?.adapter = vendorBottomSheetAdapter
        vendorBottomSheetAdapter.setOnItemClickListener { view, position -> handleItemClicked(view, position) }
    }

    private fun handleItemClicked(view: View, position: Int) {
        // The vendor is looked up by adapter position, so the position must still index the list
        // held by the view model; a null id is passed on as null.
        val vendorId = viewModel.getVendor(position).id
        // Each tap registers a new observer. The position is captured so that the success handler
        // can fetch the same vendor again.
        viewModel.getVcrStatus(vendorId?.toInt()).observe(viewLifecycleOwner) {
            this.handleVcrStatusResource(it, position)
        }
    }

    /***************************************** Router [getVendors] *****************************************/

    private fun getVendors() {
        viewModel.getVendors().observe(viewLifecycleOwner) {
            handleVendorResource(it)
        }
    }

    /***************************************** Network Resource Handling *****************************************/

    private fun handleVendorResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleVendorLoadingResource(resource = resource)
            is Resource.Success<*> -> handleVendorSuccessResource()
            is Resource.Error -> handleVendorErrorResource(resource)
        }
    }

    private fun handleVendorLoadingResource(resource: Resource.Loading) {
        // Loading carries a show flag, so one state type both shows and hides the spinner.
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleVendorSuccessResource() {
        // No data is read here because the adapter pulls its items from the shared view model.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun handleVendorErrorResource(resource: Resource.Error) {
        // With no context attached, the message stays null and the toast is built with a null
        // context.
        val message = context?.let { it.getStringOrElse(resource.error.resourceMessage, resource.error.message) }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /***************************************** Navigation To [AddVcr] *****************************************/

    private fun handleVcrStatusResource(resource: Resource, position: Int) {
        // The cast treats every Success from the status request as a BaseWrapper around a
        // VcrStatusWrapper.
        when (resource) {
            is Resource.Loading -> handleVcrStatusLoadingResource(resource)
            is Resource.Success<*> -> handleVcrStatusSuccessResource(
                resource as Resource.Success<BaseWrapper<VcrStatusWrapper>>,
                position)
            is Resource.Error -> handleVcrStatusErrorResource(resource)
        }
    }

    private fun handleVcrStatusLoadingResource(resource: Resource.Loading) {
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleVcrStatusSuccessResource(
        resource: Resource.Success<BaseWrapper<VcrStatusWrapper>>,
        position: Int,
    ) {
        // If the wrapper, its data or canProceed is null, nothing is shown at all.
        resource.data?.data?.canProceed?.let { canProceed ->
            if (canProceed) {
                navigateToAddVcr(resource, position)
            } else {
                showMessageBottomSheetFragment(resource)
            }
        }
    }

    private fun navigateToAddVcr(
        resource: Resource.Success<BaseWrapper<VcrStatusWrapper>>,
        position: Int,
    ) {
        val directions = VcrTeacherFragmentDirections.addVcrDirection(getString(R.string.create_vcr))
        // The vendor object from the view model is changed in place to carry the fetched status
        // before it is passed as a navigation argument.
        directions.vendor = viewModel.getVendor(position).also { vendor ->
            vendor.vcrStatusWrapper = resource.data?.data
        }
        // The teacher from this sheet's own navigation arguments is forwarded unchanged.
        directions.teacher = args.teacher
        findNavController().navigate(directions)
    }

    /**
     * This is used when the status forbids proceeding, and it shows the message carried in the
     * status data.
     */
    private fun showMessageBottomSheetFragment(resource: Resource.Success<BaseWrapper<VcrStatusWrapper>>) {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            message = resource.data?.data?.message,
            buttonLeftText = getString(R.string.close)
        )
    }

    /**
     * A vendor list error shows a toast, but a status error shows a message sheet with a close
     * button.
     */
    private fun handleVcrStatusErrorResource(resource: Resource.Error) {
        MessageBottomSheetFragment.show(
            this,
            image = R.drawable.ic_info,
            message = context?.let { it.getStringOrElse(resource.error.resourceMessage, resource.error.message) },
            buttonLeftText = getString(R.string.close)
        )
    }
}
