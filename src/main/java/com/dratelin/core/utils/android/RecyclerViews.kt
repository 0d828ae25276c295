package com.dratelin.core.utils.android

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Swallows every touch on the rows while it is added to a list.
 */
private val itemsTouchBlocker = object : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent) = true
}

/**
 * Lets the rows of this list be tapped, or not.
 */
fun RecyclerView.setItemsClickable(clickable: Boolean) {
    removeOnItemTouchListener(itemsTouchBlocker)
    if (!clickable) {
        addOnItemTouchListener(itemsTouchBlocker)
    }
}
