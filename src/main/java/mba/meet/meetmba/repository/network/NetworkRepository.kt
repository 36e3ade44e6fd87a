/*
 * Serves network users and network lists by combining a Room cache (through the two DAOs) with a
 * GraphQL service. Each public operation builds a cold Flow whose body runs a helper with a `true`
 * flag, and attaches a retryWhen predicate that decides from the exception whether to collect
 * again. flowOn moves the body and the retry checks onto the injected dispatcher. The two
 * expiration ids are mutable state shared across calls: init seeds them from the cache, and the
 * increase methods advance them.
 */
package mba.meet.meetmba.repository.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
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

class NetworkRepository(
    val apolloService: NetworkApolloService,
    val networkDAO: NetworkDAO,
    val networkListsDAO: NetworkListsDAO,
    dispatcher: CoroutineDispatcher,
    private val networkStateObserver: NetworkStateObserver
) : BaseRepository(dispatcher), NetworkListRepository {
    /**
     * Both ids start at 0 and change only through the init coroutine and the increase methods
     * below, with no synchronization between them.
     */
    var allNetworkExpirationId = 0
    var myNetworkExpirationId = 0
    /**
     * The launch is on GlobalScope, so it is not tied to this repository's lifetime and may finish
     * after an increase call; maxOf keeps whichever value is larger, so a late seed cannot lower
     * an id that was already advanced.
     */
    init {
        // Restore the expiration ids stored with the cached entries
        GlobalScope.launch(dispatcher) {
            networkDAO.getAllNetwork(1, 0, "").firstOrNull()?.let {
                allNetworkExpirationId = maxOf(allNetworkExpirationId, it.basicData.allNetworkExpirationId)
            }

            networkDAO.getMyNetwork(1, 0, "").firstOrNull()?.let {
                myNetworkExpirationId = maxOf(myNetworkExpirationId, it.basicData.myNetworkExpirationId)
            }
        }
    }

    /**
     * The new id is the stored id plus one, so a cached 4 gives 5, whatever the in-memory value
     * is. When the single-row read finds no row, the id is left unchanged.
     */
    internal suspend fun increaseAllNetworkExpirationId() {
        networkDAO.getAllNetwork(1, 0, "").firstOrNull()?.let {
            allNetworkExpirationId = it.basicData.allNetworkExpirationId + 1
        }
    }

    /**
     * Returns null when safeCall yields null, or when the observer state is true and the cached
     * page is empty. The offset is fixed at 0, so only the first page is read. The flag is true
     * when the page is exactly full: amount 20 with 20 rows gives true, and 19 rows gives false.
     */
    internal suspend fun getAllNetworkFromCache(params: RequestParams): ApiArray<NetworkUserDTO>? =
        safeCall {
            networkDAO.getAllNetwork(params.amount, 0, params.query)
        }?.takeIf { !networkStateObserver.state.value || it.isNotEmpty() }
            ?.let {
                ApiArray(
                    it,
                    it.size == params.amount
                )
            }

    /**
     * Same as the all-network increase, but it reads and bumps myNetworkExpirationId; for example,
     * a stored 7 becomes 8.
     */
    internal suspend fun increaseMyNetworkExpirationId() {
        networkDAO.getMyNetwork(1, 0, "").firstOrNull()?.let {
            myNetworkExpirationId = it.basicData.myNetworkExpirationId + 1 }
    }

    /**
     * Same rules as getAllNetworkFromCache, with the same null cases and the full-page flag,
     * applied to the my-network rows.
     */
    internal suspend fun getMyNetworkFromCache(params: RequestParams): ApiArray<NetworkUserDTO>? =
        safeCall {
            networkDAO.getMyNetwork(params.amount, 0, params.query)
        }?.takeIf { !networkStateObserver.state.value || it.isNotEmpty() }
            ?.let { ApiArray(it, it.size == params.amount) }

    /**
     * Nothing runs until the flow is collected, and each collection runs the body again. When the
     * predicate returns true, retryWhen collects the upstream once more; attempt starts at 0.
     */
    override fun getAllNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flow { AllNetworkFlowRequest(true, params, this@NetworkRepository)(this) }
            .retryWhen { e, attempt -> AllNetworkRetryPredicate(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }

    internal fun getAllNetworkFromNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flow { allNetworkFlow(this, true, params) }
            .retryWhen { e, attempt -> allNetworkRetry(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getMyNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flow { GetMyNetworkFlowCollector(true, params, this@NetworkRepository)(this) }
            .retryWhen { e, attempt -> GetMyNetworkRetryPredicate(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }

    /**
     * The lambda forwards each value from the helper to this flow's collector via emit, so
     * emission stays inside the flow builder's coroutine.
     */
    internal fun getMyNetworkFromNetwork(params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flow { myNetworkFlow({ emit(it) }, true, params) }
            .retryWhen { e, attempt -> shouldRetryMyNetwork(this, true, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun getNetworkList(id: Int, params: RequestParams): Flow<ApiArray<NetworkUserDTO>> {
        return flow { networkListFlow({ emit(it) }, true, id, params) }
            .retryWhen { e, attempt -> shouldRetryNetworkList(this, true, e, attempt) }
            .flowOn(dispatcher)
    }

    /**
     * `initial` is negated before it is passed, so a first load sends false to listsMenuFlow.
     */
    override fun getListsMenu(initial: Boolean): Flow<NetworkListsDTO> {
        return flow { listsMenuFlow(this, true, !initial) }
            .retryWhen { e, attempt -> listsMenuRetry(true, this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun createList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> {
        // The predicate ignores the attempt count, so retries depend only on the exception; unless
        // createListShouldRetry itself limits them, they can repeat without end.
        return flow { createListFlowBody(true, type, searchQuery, filters, this) }
            .retryWhen { e, _ -> createListShouldRetry(true, e) }
            .flowOn(dispatcher)
    }

    override fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> {
        return flow { createSmartListFlowBody(true, type, searchQuery, filters, this) }
            .retryWhen { e, attempt -> CreateSmartListRetryPredicate(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }

    /**
     * Unlike the other list mutations, this one emits a Boolean rather than Unit.
     */
    override fun deleteList(listId: Int): Flow<Boolean> {
        return flow { DeleteListFlow(this@NetworkRepository, listId, true)(this) }
            .retryWhen { e, attempt -> DeleteListRetryPredicate(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun renameNetworkList(listId: Int, name: String): Flow<Unit> {
        return flow { renameNetworkListFlow({ emit(it) }, true, listId, name) }
            .retryWhen { e, attempt -> RenameNetworkListRetry(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun sendNetworkInvitationRequest(userId: Int): Flow<NetworkUserDTO> {
        return flow { SendNetworkInvitationRequestFlow(true, this@NetworkRepository, userId)(this) }
            .retryWhen { e, attempt -> SendNetworkInvitationRetry(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }

    override fun acceptNetworkInvitation(userId: Int): Flow<NetworkUserDTO> {
        // Like createList, the attempt number is discarded, so only the exception type decides
        // whether acceptance is requested again.
        return flow { acceptNetworkInvitationFlowBody(true, userId, this) }
            .retryWhen { e, _ -> acceptNetworkInvitationShouldRetry(true, e) }
            .flowOn(dispatcher)
    }
    override fun declineNetworkInvitation(userId: Int): Flow<NetworkUserDTO> {
        return flow { DeclineNetworkInvitationFlow(this@NetworkRepository, userId, true)(this) }
            .retryWhen { e, attempt -> DeclineNetworkInvitationRetryPredicate(true)(this, e, attempt) }
            .flowOn(dispatcher)
    }
}
