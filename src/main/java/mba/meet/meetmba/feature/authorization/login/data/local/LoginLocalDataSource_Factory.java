/*
 * Creates a LoginLocalDataSource around the Preferences obtained from its provider. Each get call
 * constructs a new data source, so any sharing comes from a scope wrapped around this factory.
 */
package mba.meet.meetmba.feature.authorization.login.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.preferences.Preferences;

public final class LoginLocalDataSource_Factory implements Factory<LoginLocalDataSource> {
  private final Provider<Preferences> preferencesProvider;

  public LoginLocalDataSource_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginLocalDataSource get() {
    return newInstance(preferencesProvider.get());
  }

  public static LoginLocalDataSource_Factory create(Provider<Preferences> preferencesProvider) {
    return new LoginLocalDataSource_Factory(preferencesProvider);
  }

  /**
   * This is a direct constructor call. It is used when a Preferences value is already at hand
   * rather than behind a Provider.
   */
  public static LoginLocalDataSource newInstance(Preferences preferences) {
    return new LoginLocalDataSource(preferences);
  }
}
