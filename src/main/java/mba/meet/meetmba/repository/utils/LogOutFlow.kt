/*
 * Logs out through the Retrofit service and emits Unit afterwards only when withResult is true.
 */
package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.logOutFlow(
    repository: UtilsRepository,
    withResult: Boolean
) {
    repository.retrofitService.logOut()
    if (withResult) emit(Unit)
}
