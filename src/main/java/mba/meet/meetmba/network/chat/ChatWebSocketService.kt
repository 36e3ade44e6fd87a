/*
 * Declares a Scarlet WebSocket interface: send pushes a SocketCommand and reports a Boolean, while
 * the Receive methods expose incoming events, connection responses and connection lifecycle
 * events.
 */
package mba.meet.meetmba.network.chat

import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.model.socket.SocketCommand
import mba.meet.meetmba.model.socket.SocketConnectionResponse
import mba.meet.meetmba.model.socket.SocketEvent

interface ChatWebSocketService {

    @Send
    fun send(command: SocketCommand) : Boolean

    @Receive
    fun observeEvents(): Flow<SocketEvent>

    @Receive
    fun observeConnectionResponse(): Flow<SocketConnectionResponse>

    @Receive
    fun observeConnectionEvents() : Stream<WebSocket.Event>

}
