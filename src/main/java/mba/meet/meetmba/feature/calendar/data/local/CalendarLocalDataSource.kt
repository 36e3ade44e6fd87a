/*
 * Keeps the calendar URL in Preferences under one key, so the repository can emit a cached value
 * before fetching.
 */
package mba.meet.meetmba.feature.calendar.data.local

import javax.inject.Inject

import mba.meet.meetmba.core.data.datasource.BaseLocalDataSource
import mba.meet.meetmba.core.data.preferences.Preferences

class CalendarLocalDataSource @Inject constructor(
    private val preferences: Preferences
) : BaseLocalDataSource() {
    /**
     * Null until a URL has been stored.
     */
    fun getCalendarUrl(): String? = preferences.getString(Preferences.Key.CALENDAR_URL)

    fun setCalendarUrl(url: String) = preferences.setString(Preferences.Key.CALENDAR_URL, url)
}
