package com.dratelin.core.utils.android

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

/**
 * Returns true if list contains element matching the given [predicate].
 */
inline fun <T> List<T>.contains(predicate: (T) -> Boolean): Boolean {
    return this.firstOrNull(predicate) != null
}

/**
 * Notify that the data in the live data has changed.
 */
@MainThread
fun <T> MutableLiveData<T>.notifyChanged() {
    value = value
}

/**
 * Notify that the data in the live data has changed from background.
 */
fun <T> MutableLiveData<T>.notifyChangedBackground() {
    postValue(value)
}
