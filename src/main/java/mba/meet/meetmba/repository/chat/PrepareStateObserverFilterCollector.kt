package mba.meet.meetmba.repository.chat

import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.FlowCollector

class PrepareStateObserverFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    // Passes on every state event except received messages
    override suspend fun emit(value: T) {
        // T is unconstrained, so values that are not WebSocket events always pass through.
        if (value !is WebSocket.Event.OnMessageReceived)
            collector.emit(value)
    }
}
