package com.dratelin.data.models.filter

import android.os.Parcelable

/**
 * An item of a filter list ([com.dratelin.filter.FilterActivity]): its key and the text shown.
 */
interface Filterable : Parcelable {
    val filterId: String?
    val filterTitle: String?
}
