package mba.meet.meetmba.repository.huddle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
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
 * These strings are storage keys for the one-time load flags. Renaming one makes installs that
 * already loaded that list load it again.
 */
const val INITIAL_MY_HUDDLES_LOADED = "INITIAL_MY_HUDDLES_LOADED"
const val INITIAL_HIDDEN_HUDDLES_LOADED = "INITIAL_HIDDEN_HUDDLES_LOADED"
const val INITIAL_EXPLORE_HUDDLES_LOADED = "INITIAL_EXPLORE_HUDDLES_LOADED"

class HuddleRepository(
    private val apolloService: HuddleApolloService,
    private val huddleDAO: HuddleDAO,
    private val huddleListsDAO: HuddleListsDAO,
    dispatcher: CoroutineDispatcher,
    private val networkStateObserver: NetworkStateObserver,
    private val localStorageService: AppLocalStorageService
) : BaseRepository(dispatcher), HuddleListRepository {

    /**
     * These ids start at 0 and live only in this instance. Each network refresh re-reads them from
     * the newest cached row before writing.
     */
    private var myHuddlesExpirationId = 0
    private var exploreExpirationId = 0
    private var hiddenHuddlesExpirationId = 0

    /**
     * Load */

    private suspend fun loadInitialMyHuddles() {
        // Each initial list loads at most once per install. The flag is read from local storage,
        // not from the table contents.
        if (localStorageService.getBoolean(INITIAL_MY_HUDDLES_LOADED, default = false)) return

        val filter = HuddleListsItem.Item.MyHuddles(0)
        var params = HuddleRequestParams(
            filter,
            0,
            0,
            100,
            "",
            HuddleListFilters.create(isPublic = false),
            HuddleRequestParams.getDefaultSorting(filter),
            false
        )
        var finishLoading = true
        // The loop runs while the last emitted page reports `hasMore`. The offset grows by the
        // limit on each pass, so a limit of 100 gives offsets 0, 100, 200 and so on.
        while (finishLoading) {
            getMyHuddlesFromNetwork(params).collect {
                finishLoading = it.hasMore
                huddleDAO.insertMyHuddles(
                    it.data.toMyHuddlesDTO(
                        expirationId = myHuddlesExpirationId.inc()
                    )
                )
            }
            // Advance to the next page
            params = params.copy(offset = params.offset + params.limit)
        }
        // The flag is set only after the last page is stored. A run interrupted by an exception
        // leaves it false, and the next call starts again from the first page.
        localStorageService.setBoolean(INITIAL_MY_HUDDLES_LOADED, value = true)
    }

    private suspend fun loadInitialHiddenHuddles() {
        if (localStorageService.getBoolean(INITIAL_HIDDEN_HUDDLES_LOADED, default = false)) return

        val filter = HuddleListsItem.Item.HiddenHuddles(0)
        var params = HuddleRequestParams(
            filter,
            0,
            0,
            100,
            "",
            HuddleListFilters.create(isPublic = false),
            HuddleRequestParams.getDefaultSorting(filter),
            false
        )
        var finishLoading = true
        while (finishLoading) {
            getHiddenHuddlesFromNetwork(params).collect {
                finishLoading = it.hasMore
                huddleDAO.insertHiddenHuddles(
                    it.data.toHiddenHuddlesDTO(
                        expirationId = hiddenHuddlesExpirationId.inc()
                    )
                )
            }
            // Advance to the next page
            params = params.copy(offset = params.offset + params.limit)
        }
        localStorageService.setBoolean(INITIAL_HIDDEN_HUDDLES_LOADED, value = true)
    }

    private suspend fun loadInitialExploreHuddles() {
        if (localStorageService.getBoolean(INITIAL_EXPLORE_HUDDLES_LOADED, default = false)) return

        val filter = HuddleListsItem.Explore(0)
        var params = HuddleRequestParams(
            filter,
            0,
            0,
            100,
            "",
            HuddleListFilters.create(isPublic = false),
            HuddleRequestParams.getDefaultSorting(filter),
            false
        )
        var finishLoading = true
        while (finishLoading) {
            getExploreHuddlesFromNetwork(params).collect {
                finishLoading = it.hasMore
                huddleDAO.insertExploreHuddles(
                    it.data.toExploreHuddlesDTO(
                        expirationId = exploreExpirationId.inc()
                    )
                )
            }
            // Advance to the next page
            params = params.copy(offset = params.offset + params.limit)
        }
        localStorageService.setBoolean(INITIAL_EXPLORE_HUDDLES_LOADED, value = true)
    }

    /**
     * Explore */

    private suspend fun increaseExploreExpirationId() {
        // This reads the newest cached row and sets the field one past its id. An empty table
        // leaves the field unchanged. For example, a top row with id 4 sets the field to 5. New
        // rows are then written with 6, and the update runs with cleanup 5 and expiration 6.
        huddleDAO.getExploreHuddles(limit = 1, offset = 0).firstOrNull()?.let {
            exploreExpirationId = it.exploreExpirationId + 1
        }
    }

    private suspend fun getExploreHuddlesFromCache(params: RequestParams): ApiArray<HuddleDTO>? {
        var cachedHuddles: List<HuddleDTO>? = null
        if (params.query.isEmpty())
            // Without a query, the cache is read from offset 0 up to `params.amount`, not just the
            // requested page. The whole list so far is returned in one emission.
            safeCall { huddleDAO.getExploreHuddles(params.amount, 0) }.let { dto ->
                cachedHuddles = dto
            }
        else
            safeCall { huddleDAO.getExploreHuddles(params.limit, params.offset, params.query) }.let { dto ->
                cachedHuddles = dto
            }
        // When online, an empty cache yields null, so nothing is emitted before the network
        // result. When offline, an empty list is still emitted.
        if (networkStateObserver.state.value && cachedHuddles?.isEmpty() == true) cachedHuddles =
            null
        // `hasMore` is true only when the cache filled the requested amount. For example, with an
        // amount of 40, 40 rows gives true and 37 gives false.
        return cachedHuddles?.let { ApiArray(it, it.size == params.amount) }
    }

    /**
     * My Huddles */

    private suspend fun increaseMyHuddlesExpirationId() {
        huddleDAO.getMyHuddles(null, limit = 1, offset = 0).firstOrNull()?.let {
            myHuddlesExpirationId = it.myHuddlesExpirationId + 1
        }
    }

    private suspend fun getMyHuddlesFromCache(params: RequestParams): ApiArray<HuddleDTO>? {
        var cachedHuddles: List<HuddleDTO>? = null
        if (params.query.isNotEmpty())
            safeCall {
                // A cached search covers both my and hidden huddles, paged by limit and offset.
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

        if (networkStateObserver.state.value && cachedHuddles?.isEmpty() == true) cachedHuddles =
            null

        return cachedHuddles?.let { ApiArray(it, it.size == params.amount) }
    }

    /**
     * My Hidden Huddles */

    private suspend fun increaseHiddenHuddlesExpirationId() {
        huddleDAO.getHiddenHuddles(limit = 1, offset = 0).firstOrNull()?.let {
            hiddenHuddlesExpirationId = it.hiddenHuddlesExpirationId + 1
        }
    }

    private suspend fun getHiddenHuddlesFromCache(params: RequestParams): ApiArray<HuddleDTO>? {
        var cachedHuddles: List<HuddleDTO>? = null
        if (params.query.isNotEmpty())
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
        // The lists load in this order: my, explore, hidden. `Unit` is emitted only after all
        // three finish or are skipped by their flags.
        loadInitialMyHuddles()
        loadInitialExploreHuddles()
        loadInitialHiddenHuddles()
        emit(Unit)
    }

    override fun getExploreHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>> = flowRequest {
        // Cached rows are emitted first so the screen fills before the network answers.
        getExploreHuddlesFromCache(params)?.let { emit(it) }

        getExploreHuddlesFromNetwork(params).collect { huddles ->
            increaseExploreExpirationId()

            huddleDAO.insertExploreHuddles(
                huddles.data.toExploreHuddlesDTO(
                    params.offset,
                    expirationId = exploreExpirationId.inc()
                )
            )
            // The network page is emitted as is only when the query is non-empty and the offset
            // equals the query's character count. Otherwise the old rows are retired and the list
            // is re-read from cache, so the caller sees cached and fresh rows merged.
            if (params.offset == params.query.count() && params.query.isNotEmpty()) {
                emit(huddles)
            } else {
                huddleDAO.updateExploreExpirationIds(
                    cleanupExpirationId = exploreExpirationId,
                    expirationId = exploreExpirationId.inc()
                )
                getExploreHuddlesFromCache(params)?.let { emit(it) }
            }
        }
    }

    private fun getExploreHuddlesFromNetwork(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getExploreHuddles(params)) }

    override fun getMyHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>> = flowRequest {
        getMyHuddlesFromCache(params)?.let { emit(it) }

        getMyHuddlesFromNetwork(params).collect { huddles ->
            increaseMyHuddlesExpirationId()

            huddleDAO.insertMyHuddles(
                huddles.data.toMyHuddlesDTO(
                    params.offset,
                    expirationId = myHuddlesExpirationId.inc()
                )
            )
            if (params.offset == params.query.count() && params.query.isNotEmpty()) {
                emit(huddles)
            } else {
                huddleDAO.updateMyHuddlesExpirationIds(
                    cleanupExpirationId = myHuddlesExpirationId,
                    expirationId = myHuddlesExpirationId.inc()
                )
                getMyHuddlesFromCache(params)?.let { emit(it) }
            }
        }
    }

    private fun getMyHuddlesFromNetwork(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getMyHuddles(params)) }

    override fun getHuddleList(id: Int, params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getHuddleListHuddles(id, params)) }

    override fun getReceivedInvitations(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getReceivedInvitations(params)) }

    override fun getDeclinedInvitations(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getDeclinedInvitations(params)) }

    override fun getReceivedInviteRequests(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getReceivedInviteRequests(params)) }

    override fun getHiddenHuddles(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest {
            getHiddenHuddlesFromCache(params)?.let { emit(it) }

            getHiddenHuddlesFromNetwork(params).collect { huddles ->
                increaseHiddenHuddlesExpirationId()
                huddleDAO.insertHiddenHuddles(
                    huddles.data.toHiddenHuddlesDTO(
                        params.offset,
                        expirationId = hiddenHuddlesExpirationId.inc()
                    )
                )
                if (params.offset == params.query.count() && params.query.isNotEmpty()) {
                    emit(huddles)
                } else {
                    // Hidden huddles are removed by the current id before the ids are updated. The
                    // explore and my lists only run the update.
                    huddleDAO.removeHiddenHuddles(hiddenHuddlesExpirationId)
                    huddleDAO.updateHiddenHuddlesExpirationIds(
                        cleanupExpirationId = hiddenHuddlesExpirationId,
                        expirationId = hiddenHuddlesExpirationId.inc()
                    )
                    getHiddenHuddlesFromCache(params)?.let { emit(it) }
                }
            }
        }

    private fun getHiddenHuddlesFromNetwork(params: RequestParams): Flow<ApiArray<HuddleDTO>> =
        flowRequest { emitAll(apolloService.getHiddenHuddles(params)) }

    override fun acceptHuddleInvitation(huddleId: Int, isPublic: Boolean): Flow<Unit> =
        flowRequest { emitAll(apolloService.acceptHuddleInvitation(huddleId, isPublic)) }

    override fun declineHuddleInvitation(huddleId: Int, isPublic: Boolean): Flow<Unit> =
        flowRequest { emitAll(apolloService.declineHuddleInvitation(huddleId, isPublic)) }

    override fun joinHuddle(huddleId: Int): Flow<HuddleState> =
        flowRequest { emitAll(apolloService.joinHuddle(huddleId)) }

    override fun rejoinHuddle(huddleId: Int): Flow<HuddleState> =
        flowRequest { emitAll(apolloService.rejoinHuddle(huddleId)) }

    override fun sendHuddleInvitationRequest(huddleId: Int): Flow<HuddleDTO> =
        flowRequest { emitAll(apolloService.sendHuddleInvitationRequest(huddleId)) }

    override fun getListsMenu(initial: Boolean): Flow<HuddleListsDTO> =
        flowRequest { emitAll(apolloService.getListsMenu(initial)) }

    override fun createList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> = flowRequest { emitAll(apolloService.createList(type, searchQuery, filters)) }

    override fun createSmartList(
        type: PlaylistGroupType,
        searchQuery: String,
        filters: HuddleListFilters
    ): Flow<Unit> = flowRequest { emitAll(apolloService.createSmartList(type, searchQuery, filters)) }

    override fun pinHuddleToSidebar(huddleId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.pinHuddleToSidebar(huddleId)) }

    override fun unpinHuddleFromSidebar(huddleId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.unpinHuddleFromSidebar(huddleId)) }

    override fun deleteList(listId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.deleteList(listId)) }

    override fun hideHuddle(huddleId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.hideHuddle(huddleId)) }

    override fun unhideHuddle(huddleId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.unhideHuddle(huddleId)) }

    override fun removeFromList(huddleId: Int, listId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.removeFromList(huddleId, listId)) }

    override fun clearUnreads(huddleId: Int): Flow<Boolean> =
        flowRequest { emitAll(apolloService.clearUnreads(huddleId)) }

    override fun muteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean> =
        flowRequest { emitAll(apolloService.muteHuddle(huddleId, isPublic)) }

    override fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean> =
        flowRequest { emitAll(apolloService.unmuteHuddle(huddleId, isPublic)) }

    override fun updateInCache(huddle: HuddleDTO): Flow<Unit> =
        flowRequest {
            // This writes only to the local table and makes no network call.
            huddleDAO.update(huddle)
            emit(Unit)
        }

    override fun renameHuddle(huddleId: Int, name: String): Flow<Unit> =
        flowRequest { emitAll(apolloService.renameHuddle(huddleId, name)) }

    override fun renameHuddleList(listId: Int, name: String): Flow<Unit> =
        flowRequest { emitAll(apolloService.renameHuddleList(listId, name)) }
}
