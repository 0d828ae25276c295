package com.dratelin.data

import android.content.Context
import android.util.TypedValue

/**
 * This many dp in pixels on the context's screen.
 */
fun Int.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
