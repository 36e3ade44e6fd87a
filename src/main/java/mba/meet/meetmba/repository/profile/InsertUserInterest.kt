/*
 * Stores one user interest record through the repository's user DAO.
 */
package mba.meet.meetmba.repository.profile

import mba.meet.meetmba.model.user.v2.data.UserInterestData

internal suspend fun ProfileRepository.insertUserInterest(item: UserInterestData) {
    userDAO.insert(item)
}
