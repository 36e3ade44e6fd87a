/*
 * Stores one user professional direction record through the repository's user DAO, nothing more.
 */
package mba.meet.meetmba.repository.profile

import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

internal suspend fun ProfileRepository.insertUserProfessionalDirection(item: UserProfessionalDirectionData) {
    userDAO.insert(item)
}
