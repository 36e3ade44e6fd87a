/*
 * Builds the sidebar HuddleListsDTO from the DAO tables and the Apollo sidebar query, with both
 * the cache read and the cache write run inside repository.safeCall.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO

internal suspend fun FlowCollector<HuddleListsDTO>.collectListsMenu(
    repository: HuddleRepository,
    initial: Boolean,
    withResult: Boolean
) {
    // Emit the cached lists first, then the fresh ones, and replace the cache with them
    if (initial)
        repository.safeCall {
            // Without stored lists nothing cached is emitted; the stored items and pinned huddles
            // are attached to the lists before the emit.
            val lists = repository.huddleListsDAO.getHuddleLists() ?: return@safeCall null
            lists.dispatchLists(repository.huddleListsDAO.getHuddleListsItems())
            lists.pinnedHuddles = repository.huddleListsDAO.getPinnedHuddles()
            emit(lists)
        }
    val data = repository.apolloService.getHuddlesSidebar()
    val listsDto = HuddleListsDTO.create(data)
    emit(listsDto)
    // Old rows are deleted before the inserts, so the cache holds only the latest sidebar.
    repository.safeCall {
        repository.huddleListsDAO.apply {
            deleteLists()
            deleteListsItems()
            deletePinnedHuddles()
            insert(listsDto)
            insertItems(listsDto.playlists)
            insertPinnedHuddle(listsDto.pinnedHuddles)
        }
    }
}
