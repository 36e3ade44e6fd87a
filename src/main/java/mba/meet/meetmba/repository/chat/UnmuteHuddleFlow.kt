package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.network.chat.ChatApolloService

internal suspend fun FlowCollector<Boolean>.emitUnmuteHuddle(
    service: ChatApolloService,
    withResult: Boolean,
    huddleId: Int,
    isPublic: Boolean
) {
    // The unmute call always runs; withResult only decides whether anything is emitted afterwards.
    val result = service.unmuteHuddle(huddleId, isPublic)
    if (!withResult) return
    // Only a Boolean result is forwarded to the collector
    if (result is Boolean) emit(result)
}
