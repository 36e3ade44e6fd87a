/*
 * Binds CalendarRepositoryImpl to CalendarRepository, so anything injecting the interface, such as
 * LoadCalendarUrl, receives that implementation.
 */
package mba.meet.meetmba.feature.calendar.di

import dagger.Binds
import dagger.Module
import mba.meet.meetmba.feature.calendar.data.repository.CalendarRepositoryImpl
import mba.meet.meetmba.feature.calendar.domain.repository.CalendarRepository

@Module
abstract class CalendarViewModelModule {

    @Binds
    abstract fun bindCalendarRepository(repository: CalendarRepositoryImpl): CalendarRepository
}
