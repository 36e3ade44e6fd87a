/*
 * Removes a profession on the server, then removes it from the local store for the current user,
 * and emits Unit only when withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError

internal suspend fun EditProfileRepository.deleteProfessionDataFlow(
    collector: FlowCollector<Unit>,
    withResult: Boolean,
    professionId: Int
) {
    val response = apolloService.removeProfessionData(professionId)
    // A null payload or a success flag that is not true throws before the local delete.
    if (response.removeProfession == null || response.removeProfession.success != true) {
        throw ApiError.default
    }
    userDAO.deleteUserProfession(getCurrentUserId(), professionId)
    if (withResult) {
        collector.emit(Unit)
    }
}
