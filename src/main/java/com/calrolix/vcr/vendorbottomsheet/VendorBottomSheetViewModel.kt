package com.calrolix.vcr.vendorbottomsheet

import androidx.lifecycle.LiveData
import com.calrolix.vcr.requestResource
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.vcr.vendor.Vendor
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.vcr.VcrRepository

/**
 * The vendors a VCR can be created with, and whether the user may create one with a vendor.
 */
class VendorBottomSheetViewModel(private val vcrRepository: VcrRepository) : BaseViewModel() {

    private var vendors: List<Vendor> = emptyList()

    fun getVendors(): LiveData<Resource> =
        requestResource({ vendors = it.data?.vendors.orEmpty() }) { vcrRepository.getVendors() }

    fun getVendorsCount(): Int = vendors.size

    fun getVendor(position: Int): Vendor = vendors[position]

    fun getVcrStatus(vendor: Int?): LiveData<Resource> = requestResource { vcrRepository.getVcrStatus(vendor) }
}
