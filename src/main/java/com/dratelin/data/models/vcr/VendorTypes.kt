package com.dratelin.data.models.vcr

/**
 * The VCR vendors the app knows by id.
 */
enum class VendorTypes(val id: Int) {
    ZOOM_MEETINGS(1),
    WIZIQ(2)
}
