package mba.meet.meetmba.repository.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.network.NetworkListsDTO
import mba.meet.meetmba.model.network.NetworkUserDTO
import mba.meet.meetmba.network.network.NetworkApolloService
import mba.meet.meetmba.repository.RequestParams
import mba.meet.meetmba.room.dao.NetworkDAO
import mba.meet.meetmba.room.dao.NetworkListsDAO
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Serves the all-network and my-network pages cache-first, then from the server. The two
 * expiration ids stop a response requested before a list change from overwriting the cache.
 */
class NetworkRepository(
    private val apolloService: NetworkApolloService,
    private val networkDAO: NetworkDAO,
    private val networkListsDAO: NetworkListsDAO,
    dispatcher: CoroutineDispatcher,
    private val networkStateObserver: NetworkStateObserver
) : BaseRepository(dispatcher), NetworkListRepository {
    /**
     * Each fetch captures the id when it starts. If the id differs when the response arrives, the
     * fetch throws CancelingObsoleteRequestException instead of saving the response.
     */
    private var allNetworkExpirationId = 0
    private var myNetworkExpirationId = 0
    init {
        // Restore the expiration ids stored with the cached entries
        GlobalScope.launch(dispatcher) {
            // A one-row read is enough because the id is taken from the first cached entry's
            // basicData. With an empty cache the id stays 0.
            networkDAO.getAllNetwork(1, 0, "").firstOrNull()?.let {
                allNetworkExpirationId = it.basicData.allNetworkExpirationId
            }

            networkDAO.getMyNetwork(1, 0, "").firstOrNull()?.let {
                myNetworkExpirationId = it.basicData.myNetworkExpirationId
            }
        }
    }

    /**
     * The new id is the stored value plus one, not the in-memory value plus one. If nothing is
     * cached, the id is left unchanged.
     */
    private suspend fun increaseAllNetworkExpirationId() {
        networkDAO.getAllNetwork(1, 0, "").firstOrNull()?.let {
            allNetworkExpirationId = it.basicData.allNetworkExpirationId + 1
        }
    }

    /**
     * Reads always start at offset 0 and return up to params.amount rows. When the observer's
     * state is true, an empty result yields null, so nothing is emitted. When it is false, an
     * empty list is still returned. hasMore is true only for a full page, e.g. 20 rows for amount
     * 20.
     */
    private suspend fun getAllNetworkFromCache(params: RequestParams): ApiArray<NetworkUserDTO>? =
        safeCall {
            networkDAO.getAllNetwork(params.amount, 0, params.query)
        }?.takeIf { !networkStateObserver.state.value || it.isNotEmpty() }
            ?.let {
                ApiArray(
                    it,
                    it.size == params.amount
                )
            }

    private suspend fun increaseMyNetworkExpirationId() {
        networkDAO.getMyNetwork(1, 0, "").firstOrNull()?.let {
            myNetworkExpirationId = it.basicData.myNetworkExpirationId + 1 }
    }

    private suspend fun getMyNetworkFromCache(params: RequestParams): ApiArray<NetworkUserDTO>? =
        safeCall {
            networkDAO.getMyNetwork(params.amount, 0, params.query)
        }?.takeIf { !networkStateObserver.state.value || it.isNotEmpty() }
            ?.let { ApiArray(it, it.size == params.amount) }

    override fun getAllNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flowRequest {
            val expirationId = allNetworkExpirationId
            getAllNetworkFromCache(params)?.let { emit(it) }

            val data = safeCallWithError {
                apolloService.getAllNetwork(params)
            }
            // What gets emitted is the value returned by saveAllNetwork, not the raw response. A
            // null from the save emits nothing.
            data.value?.let {
                if (expirationId != allNetworkExpirationId) {
                    throw CancelingObsoleteRequestException
                }else{
                    networkDAO.saveAllNetwork(it, params.query)
                }
            }?.let {emit(it)}
        }
    }

    /**
     * Skips the cache so that callers get the server's state right after a list change.
     */
    private fun getAllNetworkFromNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flowRequest {
            val expirationId = allNetworkExpirationId
            val data = safeCallWithError<ApiArray<NetworkUserDTO>> {
                apolloService.getAllNetwork(params)
            }
            data.value?.let {
                if (expirationId != allNetworkExpirationId){
                    throw CancelingObsoleteRequestException
                }else{
                    networkDAO.saveAllNetwork(it, params.query)
                    emit(it)
                }
            }
        }
    }

    override fun getMyNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flowRequest {
            val expirationId = myNetworkExpirationId
            getMyNetworkFromCache(params)?.let { emit(it) }

            val data = safeCallWithError<ApiArray<NetworkUserDTO>> {
                apolloService.getMyNetwork(params)
            }
            data.value?.let {
                if (expirationId != myNetworkExpirationId) {
                    throw CancelingObsoleteRequestException
                } else {
                    networkDAO.saveMyNetwork(it, params.query)
                }
            }?.let { emit(it) }
        }
    }

    private fun getMyNetworkFromNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flowRequest {
            val expirationId = myNetworkExpirationId
            val data = safeCallWithError<ApiArray<NetworkUserDTO>> {
                apolloService.getMyNetwork(params)
            }
            data.value?.let {
                if (expirationId != myNetworkExpirationId) {
                    throw CancelingObsoleteRequestException
                } else {
                    networkDAO.saveMyNetwork(it, params.query)
                    emit(it)
                }
            }
        }
    }

    override fun getNetworkList(id: Int, params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flowRequest {
            val data = safeCallWithError<ApiArray<NetworkUserDTO>> {
                apolloService.getNetworkList(id, params)
            }
            data.value?.let { emit(it) }
        }
    }

    /**
     * When initial is true, cached lists are not emitted and only the server result is used.
     */
    override fun getListsMenu(initial: Boolean): Flow<NetworkListsDTO> {
        return flowRequest {
            if (!initial) {
                networkListsDAO.getLists().firstOrNull()?.let { emit(it) }
            }

            val data = safeCallWithError<NetworkListsDTO?> {
                apolloService.getListsMenu()
            }
            data.value?.let {
                networkListsDAO.saveLists(it)
                emit(it)
            }
        }
    }

    override fun createList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> {
        return flowRequest {
            safeCallWithError { apolloService.createList(type, searchQuery, filters) }
            // Bumping the id before refetching makes all-network requests already in flight
            // discard their responses.
            increaseAllNetworkExpirationId()
            networkListsDAO.resetLatestVisit()
            // Emits Unit only if the fresh first page produced a value. Otherwise the flow throws.
            getAllNetworkFromNetwork(
                RequestParams(amount = NetworkListRepository.INITIAL_LOADING_SIZE)
            ).firstOrNull()
                ?.let { emit(Unit) } ?: run { throw CancelingObsoleteRequestException }
        }
    }

    override fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> {
        return flowRequest {
            safeCallWithError { apolloService.createSmartList(type, searchQuery, filters) }
            increaseAllNetworkExpirationId()
            increaseMyNetworkExpirationId()
            networkListsDAO.setLatestVisit()
            // Both first pages are fetched one after the other. The check uses only the first list
            // element, so only the all-network result decides whether Unit is emitted.
            listOf(
                getAllNetworkFromNetwork(
                    RequestParams(amount = NetworkListRepository.INITIAL_LOADING_SIZE)
                ).firstOrNull()
                    ,getMyNetworkFromNetwork(
                        RequestParams(amount = NetworkListRepository.INITIAL_LOADING_SIZE)
                    ).firstOrNull()?.let { true }).takeIf { it.firstOrNull() != null }
                ?.let { emit(Unit) }
                ?: run {
                    throw CancelingObsoleteRequestException
                }
        }
    }

    override fun deleteList(listId: Int): Flow<Boolean> {
        return flowRequest {
            val data = safeCallWithError<Boolean> { apolloService.deleteList(listId) }
            data.value?.let { emit(it) }
        }
    }

    override fun renameNetworkList(listId: Int, name: String): Flow<Unit> {
        return flowRequest {
            safeCallWithError { apolloService.renameNetworkList(listId, name)}
            // Emits only if exactly one cached list row was renamed. Any other count throws,
            // whatever the server call returned.
            networkListsDAO.renameList(listId, name).takeIf { it == 1 }
                ?.let {
                    emit(Unit)
                } ?: run {
                    throw CancelingObsoleteRequestException
                }

        }
    }

    override fun sendNetworkInvitationRequest(userId: Int): Flow<NetworkUserDTO> {
        return flowRequest {
            val data = safeCallWithError<NetworkUserDTO?> {
                apolloService.sendNetworkInvitationRequest(userId)
            }
            data.value?.let { emit(it) }
        }
    }

    override fun acceptNetworkInvitation(userId: Int): Flow<NetworkUserDTO> {
        return flowRequest {
            val data = safeCallWithError<NetworkUserDTO?> {
                apolloService.acceptNetworkInvitation(userId)
            }
            data.value?.let { emit(it) }
        }
    }
    override fun declineNetworkInvitation(userId: Int): Flow<NetworkUserDTO> {
        return flowRequest {
            val data = safeCallWithError<NetworkUserDTO?> {
                apolloService.declineNetworkInvitation(userId)
            }
            data.value?.let { emit(it) }
        }
    }
}
