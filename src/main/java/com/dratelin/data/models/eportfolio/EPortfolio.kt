package com.dratelin.data.models.eportfolio

import android.os.Parcelable
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.moshi.timeago.TimeAgo
import kotlinx.android.parcel.Parcelize

/**
 * An entry of a student's e-portfolio; [backgroundColor] is the card colour the list gives it.
 */
@Parcelize
data class EPortfolio(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @TimeAgo val created: String? = null,
    var backgroundColor: BackgroundColor? = null
) : Parcelable
