package com.dratelin.data.models.attachment

import com.dratelin.data.models.selection.Selectable
import kotlinx.android.parcel.Parcelize

/**
 * A lecture an attachment can be shared with.
 */
@Parcelize
data class Lecture(
    override val id: String? = null,
    override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
