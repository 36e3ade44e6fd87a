/*
 * Chooses the message to show for an error and hands it to sendMessage, which takes either a
 * String or a string resource id.
 */
package mba.meet.meetmba.core.data.error

import mba.meet.meetmba.core.R

interface ErrorProcessor {

    val debugMode: Boolean

    fun processError(
        error: Throwable
    ) {
        val apiError = if (error is ApiError) {
            error
        } else {
            ApiError.create(error)
        }
        apiError?.localizedMessage?.let {
            sendMessage(it)
            return
        }
        // Raw exception messages are shown only in debug mode.
        error.message?.let {
            sendMessage(if (debugMode) it else R.string.global_error)
            return
        }
        sendMessage(R.string.global_error)
    }

    fun sendMessage(
        msg: Any
    )

}
