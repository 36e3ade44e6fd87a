/*
 * Errors raised when sending a socket command, each an Exception holding a string resource for the
 * user.
 */
package mba.meet.meetmba.model.socket

import androidx.annotation.StringRes
import mba.meet.meetmba.R

sealed class SocketCommandError(@param:StringRes val msgRes: Int) : Exception() {

    object NotConnected : SocketCommandError(R.string.huddle_error_not_connected)
    object Sending : SocketCommandError(R.string.huddle_error_unknown)
}
