package com.dratelin.core.utils.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Lambda extension function overload for observing [LiveData] object.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: (T) -> Unit) {
    observe(owner, Observer {
        callback(it)
    })
}
