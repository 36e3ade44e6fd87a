/*
 * Drives offset-based paging over a single list state. Public entry points pick a LoadingType, and
 * the private loadData checks the busy flags, computes amount, limit and start offset, then
 * launches the subclass's loadDataRequest flow in viewModelScope. Each emission is processed on
 * Dispatchers.Default, replaces the whole list in _data and sets offset from calculateOffset, and
 * the first emission clears that type's loading flags. Main-type loads and Next loads are tracked
 * in separate job lists and gated by canLoadMain and canLoadNext. A Next load waits for any main
 * load, but main loads ignore running Next loads.
 */
package mba.meet.meetmba.core.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

abstract class BasePaginationViewModel2<DAO : OUT, OUT>: BaseViewModel() {

    companion object {
        protected const val DEFAULT_LIMIT = 10
    }

    /**
     * Every emission of _data goes through processData, so subscribers only see OUT values, and
     * each collector runs the mapping itself.
     */
    val data: Flow<List<OUT>> by lazy {
        _data.map { processData(it) }
    }

    /**
     * Use [isMainLoading] to be sure that not necessary to wait for the current load.
     */
    val isLoading: LiveData<Boolean> by lazy {
        // Silent main loads (MainWithoutLoading and RefreshCurrent) never set this flag.
        _isLoading.distinctUntilChanged()
    }
    val isRefreshing: LiveData<Boolean> get() = _isRefreshing

    /**
     * When true, loadNextData does nothing; nothing in this class sets it, so subclasses own it.
     */
    protected open var reachedEndOfData: Boolean = false

    /**
     * Use [isMainLoading] to be sure that not necessary to wait for the current load.
     */
    val isLoadingMoreData: LiveData<Boolean> by lazy {
        _isLoadingMoreData.distinctUntilChanged()
    }
    protected val _data: MutableStateFlow<List<DAO>> = MutableStateFlow(emptyList())
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Marks MainWithoutLoading and RefreshCurrent loads, which have no LiveData of their own;
     * isMainLoading and isAnyLoading include it.
     */
    private var isRefreshingSilently: Boolean = false
    private val _isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isLoadingMoreData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set on the first emission of a load: true for Main, MainWithoutLoading and Refresh, false
     * for the other types; later emissions of the same flow leave it unchanged.
     */
    var isNewData: Boolean = true
        protected set


    protected open fun processData(data: List<DAO>): List<OUT> = data
    /**
     * Runs on Dispatchers.Default inside the load flow, before the result reaches _data and before
     * calculateOffset.
     */
    protected open suspend fun processNewData(requestOffset: Int, newData: List<DAO>): List<DAO> = newData

    open val limit: Int = DEFAULT_LIMIT
    open var offset: Int = 0
        protected set

    private val loadMainJobs: MutableList<Job> = mutableListOf()
    private val loadNextJobs: MutableList<Job> = mutableListOf()
    /**
     * False while a non-Next load is in flight; blocks every new load, Next included.
     */
    private var canLoadMain: Boolean = true
    /**
     * False while a Next load is in flight; blocks only further Next loads.
     */
    private var canLoadNext: Boolean = true

    /**
     * Offset from which the latest Next load was issued, or -1 when none is tracked.
     */
    internal var maxOffset: Int = -1

    protected val isMainLoading: Boolean get()
        = _isLoading.value == true || isRefreshingSilently
    protected val isAnyLoading: Boolean get()
        = _isLoading.value == true || _isRefreshing.value == true ||
            _isLoadingMoreData.value == true || isRefreshingSilently

    fun loadData(
        force: Boolean = false,
        withLoading: Boolean = true
    ) {
        // Forced loads also cancel Next jobs and reset every flag before starting.
        if (force) cancelLoads(true)
        loadData(if (withLoading) LoadingType.Main else LoadingType.MainWithoutLoading)
    }

    fun refreshCurrent(
        force: Boolean = false,
        withLoading: Boolean = false
    ) {
        // Cancels only main jobs; running Next loads keep going.
        if (force) cancelLoads()
        loadData(if (withLoading) LoadingType.RefreshCurrentWithLoading else LoadingType.RefreshCurrent)
    }

    fun refreshData() {
        cancelLoads()
        // If the load is rejected, the refresh flag is cleared and canLoadMain is set back to
        // true.
        if (!loadData(LoadingType.Refresh)) {
            changeLoadingState(false, LoadingType.Refresh)
        }
    }

    /**
     * Without cancelNextLoads, Next loads keep running and only the main loading flags are
     * cleared.
     */
    fun cancelLoads(cancelNextLoads: Boolean = false): Unit {
        loadMainJobs.apply {
            forEach { it.cancel() }
            clear()
        }
        canLoadMain = true
        // _isRefreshing is cleared only when cancelNextLoads is true, through LoadingType.All
        // below.
        _isLoading.value = false
        isRefreshingSilently = false
        if (cancelNextLoads) {
            loadNextJobs.apply {
                forEach { it.cancel() }
                clear()
                canLoadNext = true
                maxOffset = -1
            }
            // All also sets canLoadMain back to true and clears every visible flag.
            changeLoadingState(false, LoadingType.All)
        }
    }

    fun loadNextData(): Unit {
        if (!reachedEndOfData) loadData(LoadingType.Next)
    }

    private fun loadData(
        type: LoadingType
    ): Boolean {
        if (type != LoadingType.Next && !canLoadMain) return false
        if (type == LoadingType.Next && (!canLoadNext || !canLoadMain)) return false
        // After a Next from offset 20, maxOffset is 20, so another Next is refused until an
        // emission moves offset above 20 or maxOffset is reset.
        if (type == LoadingType.Next && offset <= maxOffset) return false

        // Non-Next loads fetch two pages at once, for example 20 items with the default limit of
        // 10.
        val realLimit = if (type != LoadingType.Next) limit * 2 else limit
        val amount = when (type) {
            // Starts over: offset becomes 0, the old offset is dropped, and amount is just
            // realLimit.
            LoadingType.Main, LoadingType.MainWithoutLoading, LoadingType.Refresh -> offset.also {
                offset = 0
            }.let { realLimit }
            LoadingType.RefreshCurrent, LoadingType.RefreshCurrentWithLoading -> {
                (offset + realLimit).also {
                    offset = 0
                }
            }
            // Keeps offset as the start: with offset 20 and limit 10, the request asks for amount
            // 30 from offset 20.
            LoadingType.Next -> offset + realLimit
            LoadingType.All, LoadingType.None -> return false
        }
        if (type == LoadingType.Next) maxOffset = offset

        // The flags are set before launching, so another call made while this flow runs is
        // refused.
        changeLoadingState(true, type)
        var alreadySetData = false

        // Captured after the reset above, so the request and processDataResponse share one start
        // value even if offset changes while the flow runs.
        val requestOffset = offset
        getLoadJobsList(type)
            .add(loadDataRequest(
                amount = amount,
                limit = realLimit,
                offset = requestOffset,
                isRefreshing = type == LoadingType.Refresh || type == LoadingType.RefreshCurrent
                    || type == LoadingType.RefreshCurrentWithLoading
            ).map {
                // For fresh loads, the first emission also clears maxOffset so Next paging
                // restarts.
                if (!alreadySetData) {
                    when (type) {
                        LoadingType.Main, LoadingType.MainWithoutLoading, LoadingType.Refresh -> {
                            maxOffset = -1
                            isNewData = true
                        }
                        else -> isNewData = false
                    }
                }
                processDataResponse(
                    requestOffset = requestOffset,
                    newData = it
                )
            }.flowOn(Dispatchers.Default)
            .catchAndShow { changeLoadingState(false, type) }
            .onEach {
                // Runs after flowOn, on viewModelScope's dispatcher, because flowOn moves only the
                // upstream operators; the LiveData flags are therefore set with value here.
                _data.value = it.first
                offset = it.second
                // Later emissions, such as a flow that emits again, update data and offset but
                // leave the flags alone.
                if (!alreadySetData) {
                    changeLoadingState(false, type)
                }
                alreadySetData = true
            }.onEmpty {
                // A flow that completes without emitting still releases the loading flags.
                changeLoadingState(false, type)
            }.onCompletion {
                // Receives the error, null on normal completion, or the cancellation exception
                // when cancelLoads cancels the job.
                doOnCompletion(it)
            }.launchIn(viewModelScope)
        )
        return true
    }

    /**
     * Jobs stay in these lists after they complete, until cancelLoads clears them.
     */
    private fun getLoadJobsList(type: LoadingType) =
        if (type == LoadingType.Next) loadNextJobs else loadMainJobs

    protected fun changeLoadingState(
        loadingState: Boolean,
        type: LoadingType = LoadingType.Main
    ) {
        if (type == LoadingType.Next) {
            // Next toggles only canLoadNext; every other type, All and None included, toggles
            // canLoadMain.
            canLoadNext = !loadingState
        } else {
            canLoadMain = !loadingState
        }
        when (type) {
            LoadingType.Main, LoadingType.RefreshCurrentWithLoading ->
                _isLoading.value = loadingState
            LoadingType.MainWithoutLoading -> isRefreshingSilently = loadingState
            LoadingType.Refresh -> _isRefreshing.value = loadingState
            LoadingType.RefreshCurrent -> isRefreshingSilently = loadingState
            LoadingType.Next -> _isLoadingMoreData.value = loadingState
            LoadingType.All -> {
                _isLoading.value = loadingState
                _isLoadingMoreData.value = loadingState
                _isRefreshing.value = loadingState
                isRefreshingSilently = loadingState
            }
            else -> Unit
        }
    }

    /**
     * Method for load data (as a [Flow]) from api or db
     *
     * @param offset - load from
     * @param limit - count of elements
     * @param amount - new count of elements after loading next [limit] using [offset].
     * @param isRefreshing - is data load after refreshing or not. Necessary for optimize
     *  calculate offset, if need
     */
    abstract fun loadDataRequest(
        amount: Int,
        limit: Int,
        offset: Int,
        isRefreshing: Boolean
    ): Flow<List<DAO>>

    protected open fun doOnCompletion(error: Throwable?): Unit = Unit

    internal suspend fun processDataResponse(
        requestOffset: Int,
        newData: List<DAO>
    ): Pair<List<DAO>, Int> {
        val processedData = processNewData(requestOffset, newData)
        // processedData, a List<DAO>, is passed where a List<OUT> is expected; this compiles
        // because DAO is a subtype of OUT and List is covariant.
        return processedData to calculateOffset(requestOffset, newData, processedData)
    }

    protected open suspend fun calculateOffset(
        requestOffset: Int,
        newData: List<DAO>,
        processedData: List<OUT>
    ): Int = newData.size

    /**
     * All is only used by changeLoadingState; loadData rejects both All and None.
     */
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
}
