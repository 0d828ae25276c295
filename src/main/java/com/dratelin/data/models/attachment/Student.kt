package com.dratelin.data.models.attachment

import com.dratelin.data.models.selection.Selectable
import kotlinx.android.parcel.Parcelize

/**
 * A student an attachment can be shared with.
 */
@Parcelize
data class Student(
    override val id: String? = null,
    override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
