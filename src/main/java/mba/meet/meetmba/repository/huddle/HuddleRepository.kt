/*
 * Serves huddle lists and huddle actions by combining the Apollo network service with the local
 * huddle DAOs, and exposes each public operation as a Flow built with flowRequest from
 * BaseRepository. Most public methods hand the work to a helper object or function that receives
 * this repository, and reaches the service, DAOs and expiration ids through it. Cache readers
 * build a page from DAO rows and infer whether another page exists from the row count. One-time
 * initial loads page through the network and record completion flags in local storage so that
 * later runs skip them. The increase methods set the internal expiration id fields from the newest
 * cached row.
 */
package mba.meet.meetmba.repository.huddle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.huddle.HuddleDTO
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.model.huddle.filters.HuddleListFilters
import mba.meet.meetmba.model.huddle.lists.HuddleListsDTO
import mba.meet.meetmba.model.lists.HuddleListsItem
import mba.meet.meetmba.network.huddle.HuddleApolloService
import mba.meet.meetmba.repository.RequestParams
import mba.meet.meetmba.room.dao.HuddleDAO
import mba.meet.meetmba.room.dao.HuddleListsDAO
import mba.meet.meetmba.storage.AppLocalStorageService
import mba.meet.meetmba.type.PlaylistGroupType

/**
 * Local storage keys for the one-time initial loads. Each flag is written as true only after its
 * paging loop has finished, and each load returns at once while its flag is true.
 */
const val INITIAL_MY_HUDDLES_LOADED = "INITIAL_MY_HUDDLES_LOADED"
const val INITIAL_HIDDEN_HUDDLES_LOADED = "INITIAL_HIDDEN_HUDDLES_LOADED"
const val INITIAL_EXPLORE_HUDDLES_LOADED = "INITIAL_EXPLORE_HUDDLES_LOADED"

class HuddleRepository(
    internal val apolloService: HuddleApolloService,
    internal val huddleDAO: HuddleDAO,
    internal val huddleListsDAO: HuddleListsDAO,
    dispatcher: CoroutineDispatcher,
    private val networkStateObserver: NetworkStateObserver,
    private val localStorageService: AppLocalStorageService
) : BaseRepository(dispatcher), HuddleListRepository {

    /**
     * These ids start at 0 and live only in this instance. Each initial load re-reads them from
     * the newest cached row before writing.
     */
    internal var myHuddlesExpirationId = 0
    internal var exploreExpirationId = 0
    internal var hiddenHuddlesExpirationId = 0

    /**
     * Load */

    internal suspend fun loadInitialMyHuddles() {
        // Because the flag is saved only after the loop ends, a load that throws partway leaves it
        // false, and the next call starts again from offset 0.
        if (localStorageService.getBoolean(INITIAL_MY_HUDDLES_LOADED, default = false)) return

        val filter = HuddleListsItem.Item.MyHuddles(0)
        var params = HuddleRequestParams(
            filter,
            0,
            0,
            100,
            "",
            HuddleListFilters.create(isOfficial = false),
            HuddleRequestParams.getDefaultSorting(filter),
            false
        )
        // The flag is boxed in a Ref because the collector is a separate object. A plain local var
        // could not be passed to it, and the collector must be able to clear the flag the loop
        // checks.
        val finishLoading = Ref.BooleanRef().apply { element = true }
        // The loop runs while the last emitted page reports a next page. The offset grows by the
        // limit on each pass, so a limit of 100 gives offsets 0, 100, 200 and so on.
        while (finishLoading.element) {
            getMyHuddlesFromNetwork(params).collect(LoadInitialMyHuddlesCollector(this, finishLoading))
            // Advance to the next page
            params = params.copy(offset = params.offset + params.limit)
        }
        localStorageService.setBoolean(INITIAL_MY_HUDDLES_LOADED, value = true)
    }

    internal suspend fun loadInitialHiddenHuddles() {
        if (localStorageService.getBoolean(INITIAL_HIDDEN_HUDDLES_LOADED, default = false)) return

        val filter = HuddleListsItem.Item.HiddenHuddles(0)
        var params = HuddleRequestParams(
            filter,
            0,
            0,
            100,
            "",
            HuddleListFilters.create(isOfficial = false),
            HuddleRequestParams.getDefaultSorting(filter),
            false
        )
        var finishLoading = true
        while (finishLoading) {
            // The lambda captures finishLoading directly, so the page seen last decides whether
            // the loop runs again. Each page's rows are inserted as they arrive.
            getHiddenHuddlesFromNetwork(params).collect {
                finishLoading = it.hasNextPage
                huddleDAO.insert(it.data)
            }
            // Advance to the next page
            params = params.copy(offset = params.offset + params.limit)
        }
        localStorageService.setBoolean(INITIAL_HIDDEN_HUDDLES_LOADED, value = true)
    }

    internal suspend fun loadInitialExploreHuddles() {
        if (localStorageService.getBoolean(INITIAL_EXPLORE_HUDDLES_LOADED, default = false)) return

        val filter = HuddleListsItem.Explore(0)
        var params = HuddleRequestParams(
            filter,
            0,
            0,
            100,
            "",
            HuddleListFilters.create(isOfficial = false),
            HuddleRequestParams.getDefaultSorting(filter),
            false
        )
        var finishLoading = true
        while (finishLoading) {
            getExploreHuddlesFromNetwork(params).collect {
                finishLoading = it.hasNextPage
                huddleDAO.insert(it.data)
            }
            // Advance to the next page
            params = params.copy(offset = params.offset + params.limit)
        }
        localStorageService.setBoolean(INITIAL_EXPLORE_HUDDLES_LOADED, value = true)
    }

    /**
     * Explore */

    internal suspend fun increaseExploreExpirationId() {
        // This reads the newest cached row and sets the field one past its id. An empty table
        // leaves the field unchanged. For example, a top row with id 4 sets the field to 5. New
        // rows are then written with 5, and after the last page the rows below 5 are dropped.
        huddleDAO.getExploreHuddles(limit = 1, offset = 0).firstOrNull()?.let {
            exploreExpirationId = it.exploreExpirationId + 1
        }
    }

    internal suspend fun getExploreHuddlesFromCache(params: RequestParams): ApiArray<HuddleDTO>? {
        var cachedHuddles: List<HuddleDTO>? = null
        if (params.query.isEmpty())
            // With no query, the DAO reads the first params.amount rows from offset 0 and ignores
            // params.offset. A search instead uses limit and offset.
            safeCall { huddleDAO.getExploreHuddles(params.amount, 0) }.let { dto ->
                cachedHuddles = dto
            }
        else
            safeCall { huddleDAO.getExploreHuddles(params.limit, params.offset, params.query) }.let { dto ->
                cachedHuddles = dto
            }
        // While the network is reported up, an empty cache gives null instead of an empty page.
        // Offline, an empty list is kept and becomes an empty page.
        if (networkStateObserver.state.value && cachedHuddles?.isEmpty() == true) cachedHuddles =
            null
        // hasNextPage is guessed from a full page. With amount 20, a result of 20 rows gives true
        // and a result of 12 gives false. An empty offline result with amount 20 gives false.
        return cachedHuddles?.let { ApiArray(it, it.size == params.amount) }
    }

    /**
     * My Huddles */

    internal suspend fun increaseMyHuddlesExpirationId() {
        // This follows the same rule as increaseExploreExpirationId: one past the newest My
        // Huddles row's id, and no change when the DAO returns nothing. Here null is passed as the
        // first argument.
        huddleDAO.getMyHuddles(null, limit = 1, offset = 0).firstOrNull()?.let {
            myHuddlesExpirationId = it.myHuddlesExpirationId + 1
        }
    }

    internal suspend fun getMyHuddlesFromCache(params: RequestParams): ApiArray<HuddleDTO>? {
        var cachedHuddles: List<HuddleDTO>? = null
        if (params.query.isNotEmpty())
            safeCall {
                // A search draws on both my and hidden huddles together, narrowed by the public
                // filter and paged by limit and offset.
                huddleDAO.getMyAndHiddenHuddles(
                    params.filters.public,
                    params.limit,
                    params.offset,
                    params.query
                )
            }.let { dto ->
                cachedHuddles = dto
            }
        else
            safeCall { huddleDAO.getMyHuddles(params.filters.public, params.amount, 0) }.let { dto ->
                cachedHuddles = dto
            }

        // Same empty-while-online rule as the explore cache: null instead of an empty list.
        if (networkStateObserver.state.value && cachedHuddles?.isEmpty() == true) cachedHuddles =
            null

        return cachedHuddles?.let { ApiArray(it, it.size == params.amount) }
    }

    /**
     * My Hidden Huddles */

    internal suspend fun increaseHiddenHuddlesExpirationId() {
        // One past the newest hidden row's id. An empty result leaves hiddenHuddlesExpirationId
        // unchanged.
        huddleDAO.getHiddenHuddles(limit = 1, offset = 0).firstOrNull()?.let {
            hiddenHuddlesExpirationId = it.hiddenHuddlesExpirationId + 1
        }
    }

    internal suspend fun getHiddenHuddlesFromCache(params: RequestParams): ApiArray<HuddleDTO>? {
        var cachedHuddles: List<HuddleDTO>? = null
        if (params.query.isNotEmpty())
            // Searches page by limit and offset, while the plain read below takes params.amount
            // rows from the start.
            safeCall { huddleDAO.getHiddenHuddles(params.limit, params.offset, params.query) }.let { dto ->
                cachedHuddles = dto
            }
        else
            safeCall { huddleDAO.getHiddenHuddles(params.amount, 0) }.let { dto ->
                cachedHuddles = dto
            }

        if (networkStateObserver.state.value && cachedHuddles?.isEmpty() == true) cachedHuddles =
            null

        return cachedHuddles?.let { ApiArray(it, it.size == params.amount) }
    }

    /**
     * Public API */

    override fun loadInitialHuddles(): Flow<Unit> = flowRequest {
        loadInitialMyHuddles()
        loadInitialExploreHuddles()
        loadInitialHiddenHuddles()
        emit(Unit)
    }

    override fun getExploreHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>> = flowRequest {
        // The request object is created with this repository and then invoked with the flow
        // collector, so it emits straight into this flow.
        ExploreHuddlesFlowRequest(true, params, this@HuddleRepository)(this)
    }

    /**
     * A page with rows is stored; the empty page that ends a plain load drops the rows of earlier
     * loads.
     */
    internal suspend fun cacheExploreHuddles(array: ApiArray<HuddleDTO>) {
        // Only an empty page that still reports a next page triggers the delete. An empty page
        // with hasNextPage false goes to the insert action.
        if (array.data.isEmpty() && array.hasNextPage) ExploreHuddlesDeleteAction(this)()
        else ExploreHuddlesInsertAction(this, array)()
    }

    internal fun getExploreHuddlesFromNetwork(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { collectExploreHuddlesFromNetwork(this, true, params) }

    override fun getMyHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>> = flowRequest {
        // Like the explore path, the request object is invoked with this flow's collector and
        // works through this repository.
        GetMyHuddlesFlowRequestDefault1(true, params, this@HuddleRepository).invoke(this)
    }

    internal fun getMyHuddlesFromNetwork(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { HuddleRepositoryGetMyHuddlesFromNetworkFlowRequest1(true, this@HuddleRepository, params)(this) }

    override fun getHuddleList(id: Int, params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { collectHuddleList(this@HuddleRepository, id, params, true) }

    override fun getReceivedInvitations(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { HuddleRepositoryGetReceivedInvitationsFlowRequest1(true, this@HuddleRepository, params)(this) }

    override fun getDeclinedInvitations(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { DeclinedInvitationsFlowRequest(true, this@HuddleRepository, params)(this) }

    override fun getReceivedInviteRequests(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { ReceivedInviteRequestsFlowBody(true, this@HuddleRepository, params).collectInto(this) }

    override fun getHiddenHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { collectHiddenHuddles(this, params) }

    internal fun getHiddenHuddlesFromNetwork(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { fetchHiddenHuddlesFromNetwork(true, this@HuddleRepository, params) }

    override fun acceptHuddleInvitation(huddleId: Int, isGreeting: Boolean): Flow<Unit> =
        flowRequest { acceptHuddleInvitationFlow(this, false, isGreeting, huddleId) }

    override fun declineHuddleInvitation(huddleId: Int, isGreeting: Boolean): Flow<Unit> =
        flowRequest {
            // As in accepting: a greeting is answered through the connection.
            val success = if (isGreeting) {
                // The safe calls make a missing response object count as failure. Both null and
                // false reach the throw below.
                apolloService.declineConnectionGreetings(huddleId).changeConnectionState?.success
            } else {
                apolloService.declineHuddleInvitation(huddleId).invitationDecline?.success
            }
            // Any result other than a confirmed true ends the flow with ApiError.default instead
            // of emitting.
            if (success != true) throw ApiError.default
        }

    override fun joinHuddle(huddleId: Int): Flow<HuddleState> =
        flowRequest<HuddleState?> { JoinHuddleFlowBody(true, this@HuddleRepository, huddleId).collectInto(this) }
            .filterNotNull()

    override fun rejoinHuddle(huddleId: Int): Flow<HuddleState> =
        flowRequest<HuddleState?> { rejoinHuddleFlow(this@HuddleRepository, huddleId, true) }
            .filterNotNull()

    override fun sendHuddleInvitationRequest(huddleId: Int): Flow<HuddleDTO> =
        flowRequest { sendHuddleInvitationRequestFlow(true, huddleId, this) }

    override fun getListsMenu(initial: Boolean): Flow<HuddleListsDTO> =
        flowRequest { collectListsMenu(this@HuddleRepository, initial, true) }

    override fun createList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> = flowRequest { createListFlow(this, false, type, searchQuery, filters) }

    override fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> = flowRequest {
        // Checked like createList: only a confirmed smartlist counts.
        if (apolloService.createSmartList(type, searchQuery, filters).createHuddlesSmartlist?.success != true)
            throw ApiError.default
    }

    override fun pinHuddleToSidebar(huddleId: Int): Flow<Boolean> =
        flowRequest { pinHuddleToSidebarFlow(this@HuddleRepository, huddleId, true) }

    override fun unpinHuddleFromSidebar(huddleId: Int): Flow<Boolean> =
        flowRequest { unpinHuddleFromSidebarFlow(this@HuddleRepository, huddleId, true) }

    override fun deleteList(listId: Int): Flow<Boolean> =
        flowRequest { apolloService.deleteList(listId).removeHuddlesPlaylist?.success ?: false }

    override fun hideHuddle(huddleId: Int): Flow<Boolean> =
        flowRequest { HideHuddleFlowBody(true, this@HuddleRepository, huddleId).collectInto(this) }

    override fun unhideHuddle(huddleId: Int): Flow<Boolean> =
        flowRequest { unhideHuddleFlow(true, huddleId, this) }

    override fun removeFromList(huddleId: Int, listId: Int): Flow<Boolean> =
        flowRequest { removeFromListFlowBlock(this, true, listId, huddleId) }

    override fun clearUnreads(huddleId: Int): Flow<Boolean> =
        flowRequest { clearUnreadsFlow(this, true, huddleId) }

    override fun muteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean> =
        flowRequest { muteHuddleFlow(this@HuddleRepository, huddleId, isPublic, true) }

    override fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean> =
        flowRequest { unmuteHuddleFlow(true, huddleId, isPublic, this) }

    override fun updateInCache(huddle: HuddleDTO): Flow<Unit> =
        flowRequest {
            // Only the local cache is updated here; no network call is made. Unit is emitted once
            // the DAO update returns.
            huddleDAO.update(huddle)
            emit(Unit)
        }

    override fun renameHuddle(huddleId: Int, name: String): Flow<Unit> =
        flowRequest { renameHuddleFlowBlock(this, false, huddleId, name) }

    override fun renameHuddleList(listId: Int, name: String): Flow<Unit> =
        flowRequest { renameHuddleListFlowBlock(this, false, listId, name) }
}
