package com.dratelin.data.models.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A skill, language or interest of a user: a name and a description.
 */
@Parcelize
data class Skill(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null
) : Parcelable
