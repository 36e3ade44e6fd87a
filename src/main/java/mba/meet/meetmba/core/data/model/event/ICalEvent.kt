/*
 * Holds calendar event fields for a huddle id; omitted fields default to null or false, and
 * timeZone defaults to the default zone at construction.
 */
package mba.meet.meetmba.core.data.model.event

import java.util.Date
import java.util.TimeZone

data class ICalEvent @JvmOverloads constructor(
    val huddleId: Int,
    val summary: String? = null,
    val description: String? = null,
    val location: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val isStartTimeSet: Boolean = false,
    val isEndTimeSet: Boolean = false,
    val timeZone: String? = TimeZone.getDefault().id,
)
