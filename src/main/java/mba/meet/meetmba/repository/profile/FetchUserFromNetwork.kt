/*
 * Fetches one user's fields over GraphQL and stores the mapped user through the DAO. It then
 * replaces the current user's stored professional directions and interests, and builds a profile
 * wrapper from all three. Everything is written to storage even when withResult is false; that
 * flag only controls the final emit to the collector.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.user.UserProfileWrapper

/**
 * Загрузка профиля пользователя из сети
 * @param id идентификатор пользователя
 * @param withResult флаг, который отвечает за отправку результата в [collector]
 */
internal suspend fun ProfileRepository.fetchUserFromNetwork(
    collector: FlowCollector<UserProfileWrapper>,
    id: Int,
    withResult: Boolean
) {

    val data = apolloService.getUserFields(
        id
    )
    // A response without a user aborts with ApiError.default before anything is written.
    val user = data.user ?: throw ApiError.default
    val userDTO = userDataMapper.parse(
        id,
        user
    )
    userDAO.insert(userDTO)
    // обновляем professional_directions у текущего пользователя
    val professionalDirections = data.currentUser?.let { currentUser ->
        currentUser.id.toIntOrNull()?.let { userId ->
            userDataMapper.parse(
                currentUser.userProfessionalDirections,
                userId
            ).also { directions ->
                safeCall { userDAO.deleteUserProfessionalDirections(userId) }
                // The old rows for userId are deleted first, so storage should end up holding only
                // the directions from this response.
                directions.forEach { professionalDirection ->
                    safeCall { insertUserProfessionalDirection(professionalDirection) }
                }
            }
        }
    }
    // обновляем interests у текущего пользователя
    val interests = data.currentUser?.let { currentUser ->
        currentUser.id.toIntOrNull()?.let { userId ->
            userDataMapper.parse(
                currentUser.userInterests,
                userId
            ).also { userInterests ->
                safeCall { userDAO.deleteUserInterests(userId) }
                // Interests are handled the same way: delete the stored rows, then insert the
                // parsed ones.
                userInterests.forEach { interest ->
                    safeCall { insertUserInterest(interest) }
                }
            }
        }
    }
    // Directions and interests arrive here as null when currentUser is missing or its id is not
    // numeric; for example, toIntOrNull on "abc" gives null.
    val userProfile = profileDataMapper.parse(
        userDTO,
        professionalDirections,
        interests
    )
    val userProfileWrapper = UserProfileWrapper(userDTO.basicData, userDTO.officialProfile.isOfficialProfile, userProfile)
    // With false, the call only refreshes the cache.
    if (withResult) {
        collector.emit(
            userProfileWrapper
        )
    }
}
