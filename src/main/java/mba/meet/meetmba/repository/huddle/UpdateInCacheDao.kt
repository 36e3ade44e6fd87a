/*
 * Writes the huddle to the repository's DAO cache through its update call.
 */
package mba.meet.meetmba.repository.huddle

import mba.meet.meetmba.model.huddle.HuddleDTO

internal suspend fun updateInCacheDao(repository: HuddleRepository, huddle: HuddleDTO) {
    repository.huddleDAO.update(huddle)
}
