package com.dratelin.core.utils.android

/**
 * Remove all the null values from a map.
 */
fun <K, V> Map<K, V?>.removeNull(): Map<K, V> {
    val result = mutableMapOf<K, V>()
    forEach { (key, value) ->
        if (value != null) {
            result[key] = value
        }
    }
    return result
}
