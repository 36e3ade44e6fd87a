/*
 * Renames a network list on the server. Only when the server reports success does it store the new
 * name through networkListsDAO and notify collector if requested.
 */
package mba.meet.meetmba.repository.network

import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.model.UpdateName

suspend inline fun NetworkRepository.renameNetworkListFlow(
    crossinline collector: suspend (Unit) -> Unit,
    withResult: Boolean,
    listId: Int,
    name: String
) = apolloService.renameNetworkList(listId, name).run {
    // A missing response or success flag counts as failure and ends in ApiError.default.
    updateNetworkPlaylist?.success ?: false
}.takeIf { hasSuccess ->
    hasSuccess
}?.also {
    networkListsDAO.updateListName(UpdateName(listId, name))
    if (withResult) {
        collector.invoke(Unit)
    }
} ?: throw ApiError.default
