/*
 * Use case that exposes the repository's calendar URL stream.
 */
package mba.meet.meetmba.feature.calendar.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.core.domain.usecase.SimpleFlowUseCase
import mba.meet.meetmba.feature.calendar.domain.model.CalendarUrl
import mba.meet.meetmba.feature.calendar.domain.repository.CalendarRepository

class LoadCalendarUrl @Inject constructor(
    private val repository: CalendarRepository
) : SimpleFlowUseCase<CalendarUrl>() {

    /**
     * Returns the repository flow itself, with no mapping or filtering, so every emission reaches
     * the caller.
     */
    override fun run(): Flow<CalendarUrl> {
        return repository.calendarUrl
    }
}
