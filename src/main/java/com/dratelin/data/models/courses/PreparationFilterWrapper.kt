package com.dratelin.data.models.courses

import com.dratelin.data.models.filter.Filterable
import kotlinx.android.parcel.Parcelize

/**
 * A preparation (a unit of a course) by which the course content can be filtered.
 */
@Parcelize
data class PreparationFilterWrapper(
    val id: String? = null,
    val title: String? = null
) : Filterable {

    override val filterId: String?
        get() = id

    override val filterTitle: String?
        get() = title
}
