package com.dratelin.core.utils.android

import android.content.res.Resources

/**
 * This many dp in pixels, on the screen's density.
 */
fun Int.getDp(): Int = getDp(this).toInt()

/**
 * The given dp in pixels, on the screen's density.
 */
@JvmName("dpToPixels")
fun getDp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
