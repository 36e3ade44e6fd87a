/*
 * Yields a String that AppModule.provideVersionName derives from the Application object, resolving
 * the Application only when get() is called.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVersionNameFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideVersionNameFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // No value is cached: each call asks the module again with the current Application from the
    // provider.
    return provideVersionName(applicationProvider.get());
  }

  public static AppModule_ProvideVersionNameFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideVersionNameFactory(applicationProvider);
  }

  public static String provideVersionName(Application application) {
    // If the module cannot produce a name and returns null, NullPointerException is thrown instead
    // of injecting null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVersionName(application));
  }
}
