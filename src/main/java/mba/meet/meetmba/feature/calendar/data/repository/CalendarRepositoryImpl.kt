/*
 * Builds a calendar URL flow that emits the cached URL, then queries the server, stores the
 * resolved URL and emits it. Network failures re-run the whole flow after a pause, so the cached
 * URL is emitted again on each attempt.
 */
package mba.meet.meetmba.feature.calendar.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.feature.calendar.data.local.CalendarLocalDataSource
import mba.meet.meetmba.feature.calendar.data.remote.CalendarRemoteDataSource
import mba.meet.meetmba.feature.calendar.domain.model.CalendarUrl
import mba.meet.meetmba.feature.calendar.domain.repository.CalendarRepository

class CalendarRepositoryImpl @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val localDataSource: CalendarLocalDataSource,
    private val remoteDataSource: CalendarRemoteDataSource
) : BaseRepository(dispatcher), CalendarRepository {
    /**
     * Each access builds a new cold flow, and each collection queries the server.
     */
    override val calendarUrl: Flow<CalendarUrl> get() = flow {
        // Emit the cached value first, then the fresh one from the server
        localDataSource.getCalendarUrl()?.let { emit(CalendarUrl(it)) }

        val data = remoteDataSource.getCalendarUrl()
        val currentUser = data.currentUser ?: throw ApiError.default
        // The user's own URL takes precedence over the year group's; with neither set the flow
        // fails.
        val calendarUrl = currentUser.calendarUrl
            ?: currentUser.yearGroup?.calendarUrl ?: throw ApiError.default
        // Saved before emitting so the next collection starts with this value.
        localDataSource.setCalendarUrl(calendarUrl)

        emit(CalendarUrl(calendarUrl))
    }.retryWhen { cause, _ ->
        // Retry network failures after a short pause
        if (cause is ApolloNetworkException || cause is UnknownHostException) {
            delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
            true
        } else {
            // Other errors, such as ApiError.default for missing data, reach the collector.
            false
        }
    }.flowOn(dispatcher)
}
