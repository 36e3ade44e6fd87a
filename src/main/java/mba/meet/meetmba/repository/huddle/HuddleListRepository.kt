/*
 * Declares the operations that fetch huddle lists and change huddles and lists, each returned as a
 * Flow of its result. Fetches take RequestParams and yield ApiArray pages of HuddleDTO, while the
 * menu of lists comes as one HuddleListsDTO. Actions on one huddle or list are keyed by its
 * integer id.
 */
package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.flow.Flow

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO
import mba.meet.meetmba.repository.RequestParams
import mba.meet.meetmba.type.PlaylistGroupType

interface HuddleListRepository {
    /**
     * The menu arrives as one HuddleListsDTO rather than a paged ApiArray, so it takes a flag
     * instead of RequestParams.
     */
    fun getListsMenu(initial: Boolean): Flow<HuddleListsDTO>
    fun getMyHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>>
    fun getReceivedInvitations(params: RequestParams): Flow<ApiArray<HuddleDTO>>
    fun getDeclinedInvitations(params: RequestParams): Flow<ApiArray<HuddleDTO>>
    fun getHiddenHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>>
    fun getExploreHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>>
    fun getReceivedInviteRequests(params: RequestParams): Flow<ApiArray<HuddleDTO>>
    /**
     * Unlike the fixed lists above, a user-made list is picked by its id, with the same
     * RequestParams paging.
     */
    fun getHuddleList(id: Int, params: RequestParams): Flow<ApiArray<HuddleDTO>>

    fun sendHuddleInvitationRequest(huddleId: Int): Flow<HuddleDTO>
    /**
     * Accepting and declining need to know whether the row is a greeting (its id is the other
     * user's), while joining and rejoining take only the id.
     */
    fun acceptHuddleInvitation(huddleId: Int, isGreeting: Boolean): Flow<Unit>
    /**
     * Joining and rejoining emit the resulting HuddleState, while accepting and declining emit
     * only Unit.
     */
    fun joinHuddle(huddleId: Int): Flow<HuddleState>
    fun rejoinHuddle(huddleId: Int): Flow<HuddleState>
    fun declineHuddleInvitation(huddleId: Int, isGreeting: Boolean): Flow<Unit>

    fun renameHuddle(huddleId: Int, name: String): Flow<Unit>
    fun updateInCache(huddle: HuddleDTO): Flow<Unit>
    fun loadInitialHuddles(): Flow<Unit>
    fun unhideHuddle(huddleId: Int): Flow<Boolean>
    fun hideHuddle(huddleId: Int): Flow<Boolean>
    /**
     * Muting and unmuting need isPublic as well as the id, unlike hiding or pinning.
     */
    fun muteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean>
    fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean>
    fun pinHuddleToSidebar(huddleId: Int): Flow<Boolean>
    fun unpinHuddleFromSidebar(huddleId: Int): Flow<Boolean>

    /**
     * Both list builders take the same type, search query and filters and emit Unit.
     */
    fun createSmartList(type: PlaylistGroupType, searchQuery: String, filters: HuddleListFilters): Flow<Unit>
    fun createList(type: PlaylistGroupType, searchQuery: String, filters: HuddleListFilters): Flow<Unit>
    fun deleteList(listId: Int): Flow<Boolean>
    fun renameHuddleList(listId: Int, name: String): Flow<Unit>
    fun removeFromList(huddleId: Int, listId: Int): Flow<Boolean>
    fun clearUnreads(huddleId: Int): Flow<Boolean>
}
