/*
 * Emits the locally stored current user first, or clears the web view URL when none is stored. It
 * then emits each user from the network flow and replaces the stored row with it.
 */
package mba.meet.meetmba.repository.utils

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.user.CurrentUserData

internal suspend fun UtilsRepository.collectUserBasicData(
    collector: FlowCollector<CurrentUserData>,
    withResult: Boolean,
) {
    safeCall {
        userDAO.getCurrentUserData()?.let {
            reloadWebViewUrl(it.calendarUrl)
            collector.emit(it)
        } ?: reloadWebViewUrl(null)
    }

    getUserFromNetwork().collect {
        reloadWebViewUrl(it.calendarUrl)
        collector.emit(it)

        // The old row is deleted before the fresh user is inserted, each in its own guarded call.
        safeCall {
            userDAO.deleteCurrentUserData()
        }
        safeCall {
            userDAO.insert(it)
        }
    }
    if (withResult.not()) return
}
