/*
 * Emits the network lists sidebar, first from the local store when shouldCallLocalDB is set and
 * then from the server. It then replaces the stored lists and items with the server copy.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.network.NetworkListsDTO

internal suspend fun NetworkRepository.listsMenuFlow(
    flow: FlowCollector<NetworkListsDTO>,
    emitDataFromRemote: Boolean,
    shouldCallLocalDB: Boolean
) {
    if (shouldCallLocalDB) {
        safeCall {
            // Nothing is emitted from the store when no lists are saved.
            networkListsDAO.getNetworkLists()?.also { data ->
                val items = networkListsDAO.getNetworkListsItems()
                // Items come from a separate query and are handed to data before it is emitted.
                data.dispatchLists(items)
                flow.emit(data)
            }
        }
    }
    val response = apolloService.getNetworkSidebar()
    val data = NetworkListsDTO.create(response)
    flow.emit(data)
    // Old rows are deleted before the insert, so only the latest server copy stays stored.
    safeCall {
        networkListsDAO.deleteLists()
        networkListsDAO.deleteListsItems()
        networkListsDAO.insert(data)
        networkListsDAO.insertItems(data.playlists)
    }
}
