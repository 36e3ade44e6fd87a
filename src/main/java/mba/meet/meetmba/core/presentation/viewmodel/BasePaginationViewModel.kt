package mba.meet.meetmba.core.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

/**
 * ViewModel for displaying pagination data
 *
 * @param DAO the type of data received by server
 * @param OUT the type of data to show
 */
abstract class BasePaginationViewModel<DAO : OUT, OUT : Any> : BaseViewModel() {

    companion object {
        protected const val DEFAULT_LIMIT = 10
    }

    /**
     * A new load is refused while this job is active, so forced loads and refreshes cancel it
     * first.
     */
    protected var loadDataJob: Job? = null
        private set

    /**
     * When true, each new page is placed before the items already loaded instead of after them.
     */
    open val reversed = false

    protected var currentLoadingType = LoadingType.None
        private set

    /** data to display*/
    val data: LiveData<List<OUT>> by lazy { _data.map<List<DAO>, List<OUT>> { it } }

    /**
     * The lazy data map above is only built on first access, so this source is already initialized
     * by then.
     */
    protected val _data = MutableLiveData<List<DAO>>()

    /** show loading at the beginning of fetching data */
    val isLoading by lazy { _isLoading.distinctUntilChanged() }

    /**
     * The lazy isLoading is only built on first access, so this source already exists by then.
     */
    private val _isLoading = MutableLiveData(false)

    /** show pullToRefresh progress*/
    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    private val _isRefreshing = MutableLiveData(false)

    /** show loading at the end of fetching data (scroll to the end of list) */
    val isLoadingMoreData by lazy { _isLoadingMoreData.distinctUntilChanged() }

    private val _isLoadingMoreData = MutableLiveData(false)

    /**
     * Set to true after a Main or Refresh response, and false after a Next page or a refresh of
     * the current data.
     */
    var isNewData = true
        protected set

    private var isRefreshingSilently = false

    /** offset to fetch */
    open var offset = 0
        protected set

    /** limit of page */
    open val limit: Int = DEFAULT_LIMIT

    /** indication that no more data for pagination */
    protected open var reachedEndOfData = false

    /**
     * provide the flow for server call
     * @param limit a limit of the requested page
     * @param offset an offset of the requested page
     */
    abstract fun loadDataRequest(limit: Int, offset: Int): Flow<List<DAO>>

    fun loadData(force: Boolean = false, withLoading: Boolean = true) {
        if (force) {
            // Cancelling lets the new load pass the active-job check. The cancelled job never
            // reaches its onEach, so every indicator is cleared here.
            loadDataJob?.cancel()
            changeLoadingState(false, LoadingType.All)
        }
        val type = if (withLoading) LoadingType.Main else LoadingType.MainWithoutLoading
        loadData(type)
    }

    fun refreshCurrent(force: Boolean = false, withLoading: Boolean = false) {
        if (force) {
            loadDataJob?.cancel()
            changeLoadingState(false, LoadingType.All)
        }
        val type =
            if (withLoading) LoadingType.RefreshCurrentWithLoading else LoadingType.RefreshCurrent
        loadData(type)
    }

    fun refreshData() {
        // the loading of the next page is cancelled before the whole data is refreshed
        if (_isLoadingMoreData.value == true) {
            loadDataJob?.cancel()
            changeLoadingState(false, LoadingType.Next)
        }
        // A refresh is dropped while another load is running, so the pull-to-refresh indicator is
        // hidden again.
        if (!loadData(LoadingType.Refresh)) changeLoadingState(false, LoadingType.Refresh)
    }

    fun loadNextData() {
        // Once a short page has been received, further Next requests do nothing until a non-Next
        // load resets the flag.
        if (!reachedEndOfData) {
            loadData(LoadingType.Next)
        }
    }

    /**
     * Returns false without starting anything when a load is already in flight.
     */
    private fun loadData(type: LoadingType): Boolean {
        if (loadDataJob?.isActive == true) return false

        changeLoadingState(true, type)

        // A refresh of the current data re-fetches everything loaded so far in one request from
        // offset 0. With offset 30 and limit 10, it requests 30 items. This must be read before
        // offset is reset below.
        val requestLimit = when (type) {
            LoadingType.RefreshCurrent, LoadingType.RefreshCurrentWithLoading ->
                if (offset > limit) offset else limit
            else -> limit
        }

        // Every type except Next starts over from offset 0 with an empty list. Next appends to a
        // snapshot of the list taken now.
        val data = if (type != LoadingType.Next) {
            reachedEndOfData = false
            offset = 0
            emptyList()
        } else {
            _data.value.orEmpty()
        }
        // This is 0 for every type except Next.
        val currentScrollPosition = offset

        loadDataJob = loadDataRequest(requestLimit, offset)
            .catchAndShow { changeLoadingState(false, type) }
            .onEach { newData ->
                isNewData = type == LoadingType.Main || type == LoadingType.Refresh
                processDataResponse(newData, data, currentScrollPosition)
                // The state is cleared on each emission. A flow that completes without emitting is
                // cleared by onEmpty instead.
                changeLoadingState(loadingState = false, type = type)
            }
            .onEmpty { changeLoadingState(false, type = type) }
            .onCompletion { doOnCompletion() }
            .launchIn(viewModelScope)
        return true
    }

    /**
     * set  loading type
     * @param loadingState - show or hide loading
     * @param type - the type of loading:
     * [LoadingType.Main] loading for the whole data, displays loading view when the screen start loading.
     * [LoadingType.Next] loading for next data,
     * depends on the implementation displays loading in view when user scrolls down
     * [LoadingType.Refresh] loading data by swipe to refresh action
     * [LoadingType.MainWithoutLoading] load silently
     * [LoadingType.RefreshCurrent] refresh silently
     * [LoadingType.RefreshCurrentWithLoading] refresh with Main loading
     * [LoadingType.All] loading in all cases
     *
     */
    protected fun changeLoadingState(loadingState: Boolean, type: LoadingType = LoadingType.Main) {
        when (type) {
            LoadingType.Main -> _isLoading.value = loadingState
            LoadingType.RefreshCurrentWithLoading -> _isLoading.value = loadingState
            LoadingType.Next -> _isLoadingMoreData.value = loadingState
            LoadingType.Refresh -> _isRefreshing.value = loadingState
            LoadingType.MainWithoutLoading -> isRefreshingSilently = loadingState
            LoadingType.RefreshCurrent -> isRefreshingSilently = loadingState
            LoadingType.All -> {
                _isLoading.value = loadingState
                _isLoadingMoreData.value = loadingState
                _isRefreshing.value = loadingState
                isRefreshingSilently = loadingState
            }
            else -> {
            }
        }
        // Any call with false resets the type to None, whichever type is passed.
        currentLoadingType = if (!loadingState) LoadingType.None else type
    }

    /**
     * Return a state that indicates whether the main loading process is currently running.
     * The main loading process is :
     * [LoadingType.Main]
     * [LoadingType.MainWithoutLoading]
     * [LoadingType.RefreshCurrentWithLoading]
     * [LoadingType.RefreshCurrent]
     */
    protected fun isMainLoading() = isRefreshingSilently || _isLoading.value == true

    /**
     * Return a state that indicates whether any loading process is currently running
     */
    protected fun isAnyLoading(): Boolean = _isLoading.value == true || _isRefreshing.value == true
            || _isLoadingMoreData.value == true || isRefreshingSilently

    enum class LoadingType {
        Main,
        MainWithoutLoading,
        Next,
        Refresh,
        RefreshCurrent,
        RefreshCurrentWithLoading,
        All,
        None
    }

    /** update  content of data Live data after the request*/
    private fun processDataResponse(
        newData: List<DAO>,
        currentData: List<DAO>,
        currentOffset: Int
    ) {
        val offsetChange = calculateOffsetChange(newData)
        // reachedEndOfData check is based on the offset increment and the limit
        offset = currentOffset + offsetChange
        // A page shorter than limit ends pagination. With limit 10 and 7 items, offset grows by 7
        // and Next stops. The check uses limit even when a larger refresh was requested.
        if (offsetChange < limit) {
            reachedEndOfData = true
        }
        _data.value = processNewData(currentData, newData)
    }

    /**
     * Calculates the offset change based on the new data
     * @param newData data to be shown
     */
    protected open fun calculateOffsetChange(newData: List<DAO>): Int = newData.size

    /**
     *  Combine the two list of data (currently on screen and a new list received from response)
     *  @param currentData the data on screen
     *  @param newData data that received in the response
     *  @return the list to display
     */
    protected open fun processNewData(currentData: List<DAO>, newData: List<DAO>) =
        when {
            // With reversed set, the older pages stay at the end of the list.
            reversed -> newData + currentData
            else -> currentData + newData
        }

    /** optional logic to be performed after emitting fetching */
    protected open fun doOnCompletion() {

    }
}
