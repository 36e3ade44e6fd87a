/*
 * Clears explore huddles in the DAO, passing the repository's current exploreExpirationId.
 */
package mba.meet.meetmba.repository.huddle

internal class ExploreHuddlesDeleteAction(
    private val repository: HuddleRepository
){
    suspend operator fun invoke() {
        repository.huddleDAO.deleteExploreHuddles(repository.exploreExpirationId)
    }
}
