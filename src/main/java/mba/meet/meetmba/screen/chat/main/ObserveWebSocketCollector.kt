/*
 * Passes on only socket responses whose huddleId equals the view model's huddleId, read again at
 * each emission, and silently drops the rest.
 */
package mba.meet.meetmba.screen.chat.main

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.socket.SocketConnectionResponse

class ObserveWebSocketCollector(
    private val collector: FlowCollector<SocketConnectionResponse>,
    private val model: ChatViewModel
) : FlowCollector<SocketConnectionResponse> {
    override suspend fun emit(value: SocketConnectionResponse) {
        if (value.huddleId == model.huddleId) collector.emit(value)
    }
}
