/*
 * Wraps a request's outcome as a status, optional data and optional message. The companion
 * builders produce each state, reading the shared offline and server error messages from string
 * resources.
 */
package com.brirora.brirora.data.resource

import com.brirora.brirora.R
import com.brirora.brirora.briroraApplication

/**
 * One state of a request: LOADING, then SUCCESS with data or ERROR with a message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)

        /**
         * Reads the message through briroraApplication.context, so calling this requires that
         * context to be set.
         */
        fun <T> networkOffline(): Resource<T> =
            Resource(Status.ERROR, null, briroraApplication.context.getString(R.string.network_offline))

        fun <T> serverError(): Resource<T> =
            Resource(Status.ERROR, null, briroraApplication.context.getString(R.string.server_error))

        /**
         * data defaults to null, so success() with no argument reports completion without a
         * payload.
         */
        fun <T> success(data: T? = null): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String): Resource<T> = Resource(Status.ERROR, null, message)
    }
}
