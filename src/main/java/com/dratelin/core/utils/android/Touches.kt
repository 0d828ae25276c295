/*
 * Detects a click by storing where the last down event happened and comparing the up event's
 * position against it.
 */
package com.dratelin.core.utils.android

import android.view.MotionEvent

private const val CLICK_ACTION_THRESHOLD = 200
private var startX = 0f
private var startY = 0f

fun MotionEvent.ifClick(): Boolean {
    when (action) {
        MotionEvent.ACTION_DOWN -> {
            startX = x
            startY = y
        }
        MotionEvent.ACTION_UP -> {
            if (isAClick(startX, x, startY, y)) {
                return true
            }
        }
    }
    return false
}

private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
    val differenceX = Math.abs(startX - endX)
    val differenceY = Math.abs(startY - endY)
    // A click needs both axes within 200 pixels, so a move of 150 in x and 250 in y is not one.
    return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD)
}
