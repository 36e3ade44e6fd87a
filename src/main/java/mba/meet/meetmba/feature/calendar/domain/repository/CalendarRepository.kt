/*
 * Source of the calendar URL as a Flow, so later changes reach collectors.
 */
package mba.meet.meetmba.feature.calendar.domain.repository

import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.feature.calendar.domain.model.CalendarUrl

interface CalendarRepository {

    val calendarUrl: Flow<CalendarUrl>
}
