/*
 * Socket errors delivered as events. Known server keys map to fixed objects that carry a string
 * resource, and other keys carry text instead.
 */
package mba.meet.meetmba.model.socket

import androidx.annotation.StringRes
import mba.meet.meetmba.R

sealed class SocketError(
    @param:StringRes val msgRes: Int?,
    val msg: String? = null
) : SocketEvent() {

    companion object {
        /**
         * Any unmatched non-blank key, e.g. "TIMEOUT", becomes Other with msg "Error: TIMEOUT" and
         * no resource; empty or whitespace-only keys give Unknown.
         */
        fun get(key: String): SocketError {
            return when (key) {
                "HUDDLE_INVALID" -> InvalidHuddle
                "HUDDLE_NOT_ALLOWED" -> NotAllowed
                "USER_HAS_TO_LOGIN" -> NoLoggedIn
                else -> if (key.isNotBlank()) Other(key) else Unknown
            }
        }
    }

    object NoLoggedIn : SocketError(R.string.huddle_error_not_logged_in)
    object InvalidHuddle : SocketError(R.string.huddle_error_huddle_not_exist)
    object NotAllowed : SocketError(R.string.huddle_error_no_access)
    object Unknown : SocketError(R.string.huddle_error_unknown)
    data class Other(val key: String) : SocketError(null, "Error: $key")
}
