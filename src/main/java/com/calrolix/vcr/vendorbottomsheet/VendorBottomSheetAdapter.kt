/*
 * Shows one row per vendor, taking the count and each vendor by position from
 * VendorBottomSheetViewModel and handing the vendor to the row's data binding. When the app runs
 * under the package named in the companion object, the WIZIQ vendor's row is hidden.
 */
package com.calrolix.vcr.vendorbottomsheet

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import com.calrolix.vcr.databinding.RowVendorBinding
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.vcr.VendorTypes

/**
 * The adapter class of the vendor bottom sheet.
 *
 */
class VendorBottomSheetAdapter(
    private val vendorBottomSheetViewModel: VendorBottomSheetViewModel
) : BaseAdapter<VendorBottomSheetAdapter.ViewHolder>() {

    @Suppress("MagicNumber")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! throws if BaseAdapter has not set inflater before rows are created.
        return ViewHolder(
            RowVendorBinding.inflate(
                inflater!!,
                parent,
                false
            )
        )
    }

    override fun getItemsCount(): Int {
        return vendorBottomSheetViewModel.getVendorsCount()
    }

    /**
     * The ViewHolder of the [VendorBottomSheetAdapter]
     *
     * @param binding The binding
     */
    inner class ViewHolder(binding: RowVendorBinding) :
        BaseBindingViewHolder(binding) {

        @SuppressLint("RestrictedApi")
        override fun bind(position: Int) {
            val vendor = vendorBottomSheetViewModel.getVendor(position)
            // Both checks must hold: the running package equals MOE_IRAQ_PACKAGE_NAME and the
            // vendor id equals the WIZIQ id as a string.
            if (context?.packageName == MOE_IRAQ_PACKAGE_NAME && vendor.id == VendorTypes.WIZIQ.id.toString()) {
                itemView.visibility = View.GONE
            }
            getViewDataBinding<RowVendorBinding>()?.also {
                it.vendor = vendor
                // Applies the new vendor at once rather than on the next frame, so the row has its
                // content before it is drawn.
                it.executePendingBindings()
            }
        }
    }

    companion object {

        private const val MOE_IRAQ_PACKAGE_NAME: String = "com.app.dratelin.moeiraq"
    }
}
