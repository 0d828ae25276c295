package com.dratelin.data.network.errorhandling

import androidx.annotation.StringRes
import com.dratelin.data.R

/**
 * A failed request. [resourceMessage] is the string resource a screen shows for it, or 0 when
 * only [message] (the server's own words) is known.
 */
open class NetworkException(
    message: String? = null,
    cause: Throwable? = null,
    val code: Int? = null,
    @StringRes val resourceMessage: Int = 0
) : Exception(message, cause) {

    /** The server answered, but with success = false: its message and code. */
    class Business(error: String?, errorCode: Int?) : NetworkException(error, null, errorCode)

    /** The server answered with an HTTP error status. */
    class Http(code: Int, cause: Throwable?) : NetworkException(cause?.message, cause, code, R.string.error_server)

    /** The server did not answer in time. */
    class Timeout(cause: Throwable?) : NetworkException(cause?.message, cause, null, R.string.error_timeout)

    /** No connection to the server could be made. */
    class NoConnection(cause: Throwable?) : NetworkException(cause?.message, cause, null, R.string.error_no_connection)

    /** Anything else, such as an answer that could not be read. */
    class Unknown(cause: Throwable?) : NetworkException(cause?.message, cause, null, R.string.error_unknown)
}
