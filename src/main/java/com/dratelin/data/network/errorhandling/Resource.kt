package com.dratelin.data.network.errorhandling

/**
 * The state of a request as the view models hand it to the screens: loading (with or without a
 * progress indicator), a result, or an error.
 */
sealed class Resource {

    class Loading(val show: Boolean) : Resource()

    class Success<T>(val data: T) : Resource() {
        override fun element(): T? = data
    }

    class Error(val error: NetworkException) : Resource()

    val isSuccess: Boolean
        get() = this is Success<*>

    /**
     * The data of a [Success], or null for any other state.
     */
    open fun element(): Any? = null
}

/**
 * The data of a [Success][Resource.Success] as the type the caller names, or null for any other
 * state.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Resource.element(): R? = element() as R?
