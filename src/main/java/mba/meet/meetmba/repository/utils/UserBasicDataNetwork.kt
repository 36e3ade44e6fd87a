/*
 * Builds the current user from the Apollo basic-data query. The query runs either way, but the
 * result is emitted only when withResult is true.
 */
package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.CurrentUserData

internal suspend fun UtilsRepository.fetchUserBasicData(
    collector: FlowCollector<CurrentUserData>,
    withResult: Boolean,
) {
    val userData = CurrentUserData.create(
        apolloService.getUserBasicData().currentUser,
    )
    if (!withResult) return
    collector.emit(userData)
}
