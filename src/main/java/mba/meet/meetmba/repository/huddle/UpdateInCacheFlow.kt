/*
 * Updates the cached huddle inside the repository's safeCall wrapper, then emits Unit only when
 * withResult is set.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.huddle.HuddleDTO

internal suspend fun FlowCollector<Unit>.updateInCacheFlow(
    repository: HuddleRepository,
    huddle: HuddleDTO,
    withResult: Boolean
) {
    repository.safeCall { updateInCacheDao(repository, huddle) }
    if (withResult) {
        emit(Unit)
    }
}
