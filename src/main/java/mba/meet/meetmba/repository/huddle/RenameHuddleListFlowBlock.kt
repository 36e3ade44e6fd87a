/*
 * Renames a huddle list on the server, then copies the new name into the local list DAO and, if
 * requested, emits Unit.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.UpdateName

internal suspend fun HuddleRepository.renameHuddleListFlowBlock(
    collector: FlowCollector<Unit>,
    withResult: Boolean,
    listId: Int,
    name: String
) {
    val data = apolloService.renameHuddleList(listId, name)
    // A null payload or flag counts as failure, so the local name changes only after the server
    // confirms.
    val status = data.updateHuddlesPlaylist?.success == true
    if (!status) {
        throw ApiError.default
    } else {
        huddleListsDAO.updateListName(UpdateName(listId, name))
        if (!withResult) return
        collector.emit(Unit)
    }
}
