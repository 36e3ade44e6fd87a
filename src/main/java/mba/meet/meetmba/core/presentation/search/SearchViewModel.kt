/*
 * Holds the search text for observers of searchQuery, publishing each query only after the wait in
 * setSearchQuery on the injected dispatcher. The public LiveData also filters out a value equal to
 * the last one, so repeating the same query triggers nothing.
 */
package mba.meet.meetmba.core.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel

class SearchViewModel @Inject constructor(
    @Named("default") private val dispatcher: CoroutineDispatcher
): AppBaseViewModel() {

    private val _searchQuery = MutableLiveData<String>()
    val searchQuery: LiveData<String> by lazy { _searchQuery.distinctUntilChanged() }

    private var searchDebounceJob: Job? = null

    fun setSearchQuery(query: String) {
        // Cancelling first means a pending older query is never posted once a newer one arrives.
        searchDebounceJob?.cancel()

        // Debounce: only publish the query if no newer one arrives within 150 ms
        searchDebounceJob = viewModelScope.launch(dispatcher) {
            delay(150)
            // postValue is used because this coroutine runs on the injected dispatcher, not
            // necessarily the main thread.
            _searchQuery.postValue(query)
        }
    }
}
