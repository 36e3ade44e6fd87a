/*
 * Wraps single calendar-event reads, inserts and deletes on the DAO in cold flows that run on the
 * injected dispatcher. Each method calls the DAO inside the inherited safeCall, emits one value,
 * and restarts from scratch when retryWhen accepts the failure. Nothing runs until a collector
 * subscribes.
 */
package mba.meet.meetmba.repository.events

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import mba.meet.meetmba.core.data.model.event.ICalEvent
import mba.meet.meetmba.core.data.repository.BaseRepository
import mba.meet.meetmba.room.dao.CalendarEventsDAO

class CalendarEventsRepository(
    private val calendarEventsDAO: CalendarEventsDAO,
    dispatcher: CoroutineDispatcher,
): BaseRepository(dispatcher) {

    /**
     * Emits one result, possibly null; each retry runs the whole block again, DAO query included.
     */
    fun getCalendarEvent(huddleId: Int): Flow<ICalEvent?> = flow {
        emit(
            safeCall {
                calendarEventsDAO.getEvent(huddleId = huddleId)
            }
        )
    }.retryWhen { cause, _ ->
        // Network failures are retried after a one second pause
        return@retryWhen when (cause) {
            is ApolloNetworkException, is UnknownHostException -> {
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                // The attempt count is ignored, so retries have no limit while the network
                // exception keeps occurring.
                true
            }
            else -> false
        }
    }.flowOn(dispatcher)

    fun saveCalendarEvent(event: ICalEvent): Flow<Unit> = flow {
        safeCall {
            calendarEventsDAO.insert(event = event)
        }
        // Unit is emitted only after safeCall returns, so receiving it means the insert block
        // completed.
        emit(Unit)
    }.retryWhen { cause, _ ->
        // Network failures are retried after a one second pause
        return@retryWhen when (cause) {
            is ApolloNetworkException, is UnknownHostException -> {
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                true
            }
            else -> false
        }
    }.flowOn(dispatcher)

    /**
     * Any exception other than the two network types stops retrying and reaches the collector.
     */
    fun deleteCalendarEvent(huddleId: Int): Flow<Unit> = flow {
        safeCall {
            calendarEventsDAO.delete(huddleId = huddleId)
        }
        emit(Unit)
    }.retryWhen { cause, _ ->
        // Network failures are retried after a one second pause
        return@retryWhen when (cause) {
            is ApolloNetworkException, is UnknownHostException -> {
                delay(DEFAULT_REPEAT_TIMEOUT_MILLIS)
                true
            }
            else -> false
        }
    }.flowOn(dispatcher)

}
