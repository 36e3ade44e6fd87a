/*
 * Renames a huddle on the server, then copies the new name into the local huddle DAO and, if
 * requested, emits Unit.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.UpdateName

internal suspend fun HuddleRepository.renameHuddleFlowBlock(
    collector: FlowCollector<Unit>,
    withResult: Boolean,
    huddleId: Int,
    name: String
) {
    val data = apolloService.renameHuddle(huddleId, name)
    // A null payload or flag counts as failure and throws ApiError.default before the local table
    // is touched.
    val status = data.renamePinnedHuddle?.success == true
    if (!status) {
        throw ApiError.default
    } else {
        huddleDAO.updateHuddleName(UpdateName(huddleId, name))
        if (!withResult) return
        collector.emit(Unit)
    }
}
