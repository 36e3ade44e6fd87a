package mba.meet.meetmba.repository.network

import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.network.NetworkListsDTO
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.repository.RequestParams
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * User repository which capsules all API communication including getting users and network lists
 */
interface NetworkListRepository {

    /**
     * Send network invitation request to user
     */
    fun sendNetworkInvitationRequest(userId: Int): Flow<NetworkUserDTO>

    /**
     * Accept network invitation request from user
     */
    fun acceptNetworkInvitation(userId: Int): Flow<NetworkUserDTO>

    /**
     * Decline network invitation request from user
     */
    fun declineNetworkInvitation(userId: Int): Flow<NetworkUserDTO>

    /**
     * Get menu information of user network page
     */
    fun getListsMenu(initial: Boolean): Flow<NetworkListsDTO>

    /**
     * Get all user networks
     */
    fun getAllNetwork(
        params: RequestParams
    ): Flow<ApiArray<NetworkUserDTO>>

    /**
     * Get my network
     */
    fun getMyNetwork(
        params: RequestParams,
    ): Flow<ApiArray<NetworkUserDTO>>

    /**
     * Get users connected with network list
     */
    fun getNetworkList(
        id: Int,
        params: RequestParams,
    ): Flow<ApiArray<NetworkUserDTO>>

    /**
     * Rename network list
     */
    fun renameNetworkList(listId: Int, name: String): Flow<Unit>

    /**
     * Create my network manual list
     */
    fun createList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit>

    /**
     * Delete list
     */
    fun deleteList(listId: Int): Flow<Boolean>

    /**
     * Create my network smart list
     */
    fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit>
}
