/*
 * Builds an AppDependencies object from an AppConfiguration through
 * ViewModelModule.provideAppDependencies. It uses that module's INSTANCE in place of AppModule,
 * and resolves the configuration only when get() runs.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.model.app.AppConfiguration;
import mba.meet.meetmba.model.app.AppDependencies;

public final class ViewModelModule_ProvideAppDependenciesFactory implements Factory<AppDependencies> {
  /**
   * The provider is stored rather than the configuration, so the value used is whatever the
   * provider yields at each get().
   */
  private final Provider<AppConfiguration> defaultConfigurationProvider;

  public ViewModelModule_ProvideAppDependenciesFactory(Provider<AppConfiguration> defaultConfigurationProvider) {
    this.defaultConfigurationProvider = defaultConfigurationProvider;
  }

  @Override
  public AppDependencies get() {
    // Every call asks the module again and keeps nothing.
    return provideAppDependencies(defaultConfigurationProvider.get());
  }

  public static ViewModelModule_ProvideAppDependenciesFactory create(Provider<AppConfiguration> defaultConfigurationProvider) {
    return new ViewModelModule_ProvideAppDependenciesFactory(defaultConfigurationProvider);
  }

  public static AppDependencies provideAppDependencies(AppConfiguration defaultConfiguration) {
    // A null AppDependencies throws NullPointerException, and
    // AppModule_ProvideCurrentUserFactory-style consumers such as
    // ViewModelModule_ProvideCurrentUserFactory never receive null from here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAppDependencies(defaultConfiguration));
  }
}
