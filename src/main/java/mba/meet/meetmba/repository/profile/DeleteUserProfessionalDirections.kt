/*
 * Deletes the given user's professional directions through the repository's user DAO.
 */
package mba.meet.meetmba.repository.profile

internal suspend fun ProfileRepository.deleteUserProfessionalDirections(userId: Int) {
    userDAO.deleteUserProfessionalDirections(userId)
}
