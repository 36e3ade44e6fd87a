/*
 * Creates a CalendarEventsRepository from a CalendarEventsDAO and a CoroutineDispatcher. Both are
 * resolved from their providers on each get() and passed to
 * ViewModelModule.provideCalendarEventsRepository. The constructor and create only store the
 * providers, so nothing is touched until a repository is requested.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.repository.events.CalendarEventsRepository;
import mba.meet.meetmba.room.dao.CalendarEventsDAO;

public final class ViewModelModule_ProvideCalendarEventsRepositoryFactory implements Factory<CalendarEventsRepository> {
  private final Provider<CalendarEventsDAO> calendarEventsDAOProvider;

  /**
   * The dispatcher is injected rather than fixed, so the repository runs on whatever
   * CoroutineDispatcher this provider supplies.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ViewModelModule_ProvideCalendarEventsRepositoryFactory(Provider<CalendarEventsDAO> calendarEventsDAOProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.calendarEventsDAOProvider = calendarEventsDAOProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalendarEventsRepository get() {
    // The DAO is resolved before the dispatcher, since arguments evaluate left to right. If the
    // DAO provider throws, the dispatcher is never requested.
    return provideCalendarEventsRepository(calendarEventsDAOProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelModule_ProvideCalendarEventsRepositoryFactory create(Provider<CalendarEventsDAO> calendarEventsDAOProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ViewModelModule_ProvideCalendarEventsRepositoryFactory(calendarEventsDAOProvider, dispatcherProvider);
  }

  public static CalendarEventsRepository provideCalendarEventsRepository(CalendarEventsDAO calendarEventsDAO, CoroutineDispatcher dispatcher) {
    // A null repository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCalendarEventsRepository(calendarEventsDAO, dispatcher));
  }
}
