/*
 * Returns true only when the leave failure is a socket command error, after waiting 300 ms.
 */
package mba.meet.meetmba.screen.chat.main

import kotlinx.coroutines.delay

import mba.meet.meetmba.model.socket.SocketCommandError

suspend fun checkLeaveHuddleError(e: Throwable): Boolean {
    return (e is SocketCommandError).also {
        if (it) delay(300)
    }
}
