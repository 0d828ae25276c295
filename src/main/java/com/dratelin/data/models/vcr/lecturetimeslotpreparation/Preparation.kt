package com.dratelin.data.models.vcr.lecturetimeslotpreparation

import com.dratelin.data.models.selection.Selectable
import kotlinx.android.parcel.Parcelize

/**
 * A lesson preparation a lecture's VCR can be given with.
 */
@Parcelize
data class Preparation(
    override val id: String? = null,
    override val title: String? = null,
    override var selected: Boolean = false
) : Selectable
