/*
 * Constructs a CalendarViewModel from three dependencies: a website URL string, a
 * NetworkStateObserver and a LoadCalendarUrl. The factory stores only their providers. get()
 * resolves all three when it is called and passes them to newInstance, which forwards them in
 * constructor order.
 */
package mba.meet.meetmba.feature.calendar.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.feature.calendar.domain.interactor.LoadCalendarUrl;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<String> websiteUrlProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<LoadCalendarUrl> loadCalendarUrlProvider;

  public CalendarViewModel_Factory(Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<LoadCalendarUrl> loadCalendarUrlProvider) {
    this.websiteUrlProvider = websiteUrlProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.loadCalendarUrlProvider = loadCalendarUrlProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Providers are read in the order URL, observer, loader. If an earlier provider throws, the
    // later ones never run and no view model is built.
    return newInstance(websiteUrlProvider.get(), networkStateObserverProvider.get(), loadCalendarUrlProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<LoadCalendarUrl> loadCalendarUrlProvider) {
    return new CalendarViewModel_Factory(websiteUrlProvider, networkStateObserverProvider, loadCalendarUrlProvider);
  }

  public static CalendarViewModel newInstance(String websiteUrl,
      NetworkStateObserver networkStateObserver, LoadCalendarUrl loadCalendarUrl) {
    // The argument order must match the CalendarViewModel constructor.
    return new CalendarViewModel(websiteUrl, networkStateObserver, loadCalendarUrl);
  }
}
