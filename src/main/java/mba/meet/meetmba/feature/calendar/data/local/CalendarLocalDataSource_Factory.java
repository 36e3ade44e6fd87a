/*
 * Builds CalendarLocalDataSource for Dagger from a Preferences provider. create() wraps the
 * provider, get() resolves it and delegates to newInstance(), which calls the constructor
 * directly.
 */
package mba.meet.meetmba.feature.calendar.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.preferences.Preferences;

public final class CalendarLocalDataSource_Factory implements Factory<CalendarLocalDataSource> {
  private final Provider<Preferences> preferencesProvider;

  public CalendarLocalDataSource_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CalendarLocalDataSource get() {
    // The provider is resolved on every call, so each call yields a new data source wrapping
    // whatever Preferences the provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static CalendarLocalDataSource_Factory create(Provider<Preferences> preferencesProvider) {
    return new CalendarLocalDataSource_Factory(preferencesProvider);
  }

  public static CalendarLocalDataSource newInstance(Preferences preferences) {
    return new CalendarLocalDataSource(preferences);
  }
}
