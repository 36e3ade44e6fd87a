/*
 * Gives the calendar screen three things: a network-connectivity stream, the parsed website
 * address, and a calendar address fetched through LoadCalendarUrl. refreshUrl starts the load in
 * viewModelScope. A success replaces the value in _calendarUrl, which both the calendarUrl
 * observers and calendarUri read, and a failure is passed to sendMessage. Until the first success
 * the state holds CalendarUrl.BLANK.
 */
package mba.meet.meetmba.feature.calendar.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import mba.meet.meetmba.core.data.state.NetworkStateObserver
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.feature.calendar.domain.interactor.LoadCalendarUrl
import mba.meet.meetmba.feature.calendar.domain.model.CalendarUrl

class CalendarViewModel @Inject constructor(
    val websiteUrl: String,
    networkStateObserver: NetworkStateObserver,
    private val loadCalendarUrl: LoadCalendarUrl
) : AppBaseViewModel() {

    val isNetworkConnected: LiveData<Boolean> = networkStateObserver.state.asLiveData()

    /**
     * Parsed once, on first access. Any exception from parsing gives null instead.
     */
    val websiteUri by lazy {
        try {
            Uri.parse(websiteUrl)
        } catch (e: Exception) {
            null
        }
    }

    private val _calendarUrl = MutableStateFlow(CalendarUrl.BLANK)
    /**
     * Parsed again on every read from the current state value, so it follows the latest successful
     * refresh.
     */
    val calendarUri: Uri?
        get() = try {
            Uri.parse(_calendarUrl.value.url)
        } catch (e: Exception) {
            null
        }
    /**
     * One instance, so restart() reads the value the fragment observes.
     */
    val calendarUrl: LiveData<CalendarUrl> = _calendarUrl.asLiveData()

    fun refreshUrl() {
        loadCalendarUrl(
            viewModelScope,
            onSuccess = { _calendarUrl.value = it },
            onFailure = this::sendMessage
        )
    }
}
