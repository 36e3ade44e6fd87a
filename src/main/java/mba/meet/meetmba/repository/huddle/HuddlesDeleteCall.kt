/*
 * Deletes cached "my huddles" rows through the DAO by the repository's current expiration id.
 */
package mba.meet.meetmba.repository.huddle

internal class HuddlesDeleteCall(private val repository: HuddleRepository) {
    suspend operator fun invoke() = repository.huddleDAO.deleteMyHuddles(repository.myHuddlesExpirationId)
}
