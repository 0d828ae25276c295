package com.dratelin.data.network.errorhandling

/**
 * The state of a request as the view models hand it to the screens: loading (with or without a
 * progress indicator), a result, or an error.
 */
sealed class Resource {

    class Loading(val show: Boolean) : Resource()

    class Success<T>(val data: T) : Resource() {
        @Suppress("UNCHECKED_CAST")
        override fun <R> element(): R? = data as R?
    }

    class Error(val error: NetworkException) : Resource()

    val isSuccess: Boolean
        get() = this is Success<*>

    /**
     * The data of a [Success] as the type the caller names (`element<T>()` or `element() as T`),
     * or null for any other state.
     */
    open fun <R> element(): R? = null
}
