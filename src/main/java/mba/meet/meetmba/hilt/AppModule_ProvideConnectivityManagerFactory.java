/*
 * Provides the Android ConnectivityManager that AppModule.INSTANCE obtains from the Application,
 * which get pulls from its provider on each call.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideConnectivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(applicationProvider.get());
  }

  public static AppModule_ProvideConnectivityManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Application application) {
    // A null manager is rejected here with a NullPointerException, so fields filled through this
    // factory never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConnectivityManager(application));
  }
}
