package com.dratelin.data.models.attachment

import com.dratelin.data.models.selection.Selectable
import kotlinx.android.parcel.Parcelize

/**
 * A library an attachment can be added to.
 */
@Parcelize
data class Library(
    override val id: String? = null,
    override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
