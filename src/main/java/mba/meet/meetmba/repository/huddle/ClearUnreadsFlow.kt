package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HuddleRepository.clearUnreadsFlow(
    collector: FlowCollector<Boolean>,
    withResult: Boolean,
    huddleId: Int
) {

    val flag = apolloService.clearUnreads(huddleId).markAsRead?.success ?: false

    if (withResult) collector.emit(flag)
}
