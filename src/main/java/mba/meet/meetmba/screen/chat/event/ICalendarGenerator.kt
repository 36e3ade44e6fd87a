package mba.meet.meetmba.screen.chat.event

import biweekly.ICalendar
import biweekly.component.VEvent
import biweekly.io.TimezoneAssignment
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mba.meet.meetmba.core.data.model.event.ICalEvent

/**
 * Builds a one-event iCalendar on the injected dispatcher. Each collection rebuilds it and emits
 * exactly once.
 */
class ICalendarGenerator @Inject constructor(@Named("default") private val dispatcher: CoroutineDispatcher) {

    fun generate(params: ICalEvent): Flow<ICalendar> = flow {
        // Get the time zone. Use Local default if not provided
        val timeZone = params.timeZone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        // Keep the wall-clock time but move it into the target time zone
        val startDate = params.startDate?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val changedTimeZone = setNewTimeZoneCopyOldTime(calendar, timeZone)
            changedTimeZone.time
        }
        val endDate = params.endDate?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val changedTimeZone = setNewTimeZoneCopyOldTime(calendar, timeZone)
            changedTimeZone.time
        }

        val event = VEvent()
        event.setSummary(params.summary)
        event.setDescription(params.description)
        event.setLocation(params.location)
        // Passing false for isStartTimeSet writes a date-only start.
        event.setDateStart(startDate, params.isStartTimeSet)
        // A date-only end moves one day later because an all-day DTEND is exclusive: an event
        // ending on the 5th gets DTEND on the 6th.
        val dateEnd = if (params.isEndTimeSet) {
            endDate
        } else {
            endDate?.let {
                val calendar = Calendar.getInstance(timeZone)
                calendar.time = it
                // add 1 day
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.time
            }
        }
        event.setDateEnd(dateEnd, params.isEndTimeSet)
        // the time zone goes out by its global id, without a VTIMEZONE definition
        val tzInfo = TimezoneAssignment(timeZone, timeZone.id)
        // create the iCalendar object and add the given event
        val ical = ICalendar()
        ical.timezoneInfo.defaultTimezone = tzInfo
        ical.addEvent(event)
        // emit the iCalendar object to the collector
        emit(ical)
    }.flowOn(dispatcher)

    /**
     * Copies the wall-clock fields (ERA through MILLISECOND) but not the zone and DST offsets. So
     * 10:00 in the device zone becomes 10:00 in timeZone, which is a different instant.
     */
    internal fun setNewTimeZoneCopyOldTime(oldCalendar: Calendar, timeZone: TimeZone): Calendar {
        val newCalendar = Calendar.getInstance(timeZone)
        for (field in Calendar.ERA..Calendar.DST_OFFSET) {
            if (field != Calendar.ZONE_OFFSET && field != Calendar.DST_OFFSET) {
                val value = oldCalendar[field]
                newCalendar[field] = value
            }
        }
        return newCalendar.clone() as Calendar
    }

}
