/*
 * Sends one socket command through the repository's web socket service and, on success, emits a
 * single Unit only when withResult is set.
 */
package mba.meet.meetmba.repository.chat

import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.socket.SocketCommand
import mba.meet.meetmba.model.socket.SocketCommandError

internal class SendCommandFlowBody(
    withResult: Boolean,
    repository: ChatRepository,
    command: SocketCommand
) {
    private val withResult = withResult
    private val repository = repository
    private val command = command

    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        // The state check comes before the send, so a socket in any state other than
        // OnConnectionOpened throws NotConnected without the command being sent.
        if (repository._webSocketState.value !is WebSocket.Event.OnConnectionOpened<*>) {
            throw SocketCommandError.NotConnected
        }

        if (!repository.webSocketService.send(command)) {
            throw SocketCommandError.Sending
        }

        if (!withResult) return

        collector.emit(
            Unit
        )
    }
}
