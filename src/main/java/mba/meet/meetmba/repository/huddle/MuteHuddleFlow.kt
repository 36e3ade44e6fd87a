/*
 * Sends a mute request for one huddle through the repository's Apollo service, emitting the
 * returned value only when withResult is set.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector

/**
 * muteHuddleFlow Block
 */

@Suppress("IMPLICIT_CAST_TO_ANY")
internal suspend fun FlowCollector<@JvmSuppressWildcards Boolean>.muteHuddleFlow(repository: HuddleRepository,
    huddleId: Int,
    isPublic: Boolean,
    withResult: Boolean
    ) {
    val data = repository.apolloService.muteHuddle(huddleId,isPublic)
    when (withResult) {
        // A result that is not a Boolean is dropped and nothing is emitted.
        true -> if (data is Boolean) emit(data)
        false -> return
    }
}
