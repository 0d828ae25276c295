package com.dratelin.data.models.chat

import com.dratelin.data.models.filter.Filterable
import kotlinx.android.parcel.Parcelize

/**
 * A role the chat lists can be filtered by.
 */
@Parcelize
data class Role(
    val id: String? = null,
    val title: String? = null
) : Filterable {
    override val filterId: String?
        get() = id
    override val filterTitle: String?
        get() = title
}
