/*
 * Inline wrapper for a calendar URL string; BLANK loads about:blank.
 */
package mba.meet.meetmba.feature.calendar.domain.model

@JvmInline
value class CalendarUrl(val url: String) {

    companion object {

        val BLANK = CalendarUrl("about:blank")
    }
}
