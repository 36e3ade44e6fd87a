/*
 * Builds the time-zone choice list from the JVM's own zone database instead of a server. It keeps
 * zones whose ID or title contains the query, ignoring case, and emits the list only when
 * withResult is true.
 */
package mba.meet.meetmba.core.data.dictionary

import java.util.TimeZone

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.core.data.model.event.EventTimeZone
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem

suspend fun FlowCollector<List<SimpleChoosingListItem>>.getTimeZonesFlow(
    withResult: Boolean,
    offset: Int,
    query: String
) {
    // Time zones are a single local page, so only the first offset yields results.
    val timeZones: List<SimpleChoosingListItem> =
        if (offset == 0) {
            // rawOffset is the zone's standard offset from UTC in milliseconds, so daylight saving
            // is not applied.
            TimeZone.getAvailableIDs().toList().map { timeZoneId ->
                EventTimeZone(TimeZone.getTimeZone(timeZoneId).rawOffset, timeZoneId)
            }.filter {
                // An empty query matches every zone, because contains("") is always true.
                it.timeZoneId.contains(query, true)
                        || it.title.contains(query, true)
            }
        } else {
            emptyList()
        }
    if (withResult) {
        emit(timeZones)
    }
}
