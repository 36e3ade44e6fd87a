/*
 * Builds a LoadCalendarUrl around a CalendarRepository taken from its provider. Each get()
 * constructs a new instance, and newInstance does the same for a repository the caller already
 * holds.
 */
package mba.meet.meetmba.feature.calendar.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.feature.calendar.domain.repository.CalendarRepository;

public final class LoadCalendarUrl_Factory implements Factory<LoadCalendarUrl> {
  private final Provider<CalendarRepository> repositoryProvider;

  public LoadCalendarUrl_Factory(Provider<CalendarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCalendarUrl get() {
    // The repository is looked up on every call, not cached in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static LoadCalendarUrl_Factory create(Provider<CalendarRepository> repositoryProvider) {
    return new LoadCalendarUrl_Factory(repositoryProvider);
  }

  public static LoadCalendarUrl newInstance(CalendarRepository repository) {
    return new LoadCalendarUrl(repository);
  }
}
