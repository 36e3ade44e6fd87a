/*
 * Wraps a Scarlet WebSocket event flow so each collection drops received messages and forwards the
 * other events downstream.
 */
package mba.meet.meetmba.repository.chat

import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrepareStateObserverFilter(private val upstream: Flow<WebSocket.Event>) :
    Flow<WebSocket.Event> {
    override suspend fun collect(collector: FlowCollector<WebSocket.Event>) {
        // Each collect call collects the upstream anew through a fresh filtering collector.
        upstream.collect(PrepareStateObserverFilterCollector(collector))
    }
}
