package com.dratelin.data.models.selection

import android.os.Parcelable

/**
 * An item of a single or multiple choice list (list sheets, filters, share-with, durations...).
 */
interface Selectable : Parcelable {
    val id: String?
    val title: String?
    var selected: Boolean
}
