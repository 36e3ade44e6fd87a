/*
 * Limits a socket response flow to the view model's huddle by wrapping each downstream collector
 * in an ObserveWebSocketCollector, and collects the upstream flow again on every collection.
 */
package mba.meet.meetmba.screen.chat.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.socket.SocketConnectionResponse

class ObserveWebSocketFlow(
    private val flow: Flow<SocketConnectionResponse>,
    private val model: ChatViewModel
) : Flow<SocketConnectionResponse> {
    override suspend fun collect(collector: FlowCollector<SocketConnectionResponse>) {
        flow.collect(ObserveWebSocketCollector(collector, model))
    }
}
