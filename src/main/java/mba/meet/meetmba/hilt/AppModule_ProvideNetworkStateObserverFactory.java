/*
 * Builds NetworkStateObserver from two inputs: the Application and a ConnectivityManager. get()
 * resolves both providers, the Application first, and passes them to
 * AppModule.provideNetworkStateObserver. checkNotNullFromProvides turns a null result into an
 * exception. The static provideNetworkStateObserver does the same work for callers that already
 * hold both values.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;

public final class AppModule_ProvideNetworkStateObserverFactory implements Factory<NetworkStateObserver> {
  /**
   * The Application is requested from this provider only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The ConnectivityManager also arrives through the graph, resolved after the Application on each
   * get() call.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_ProvideNetworkStateObserverFactory(Provider<Application> applicationProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkStateObserver get() {
    // Arguments are evaluated left to right, so the Application provider runs before the
    // ConnectivityManager provider. If either throws, no observer is built.
    return provideNetworkStateObserver(applicationProvider.get(), connectivityManagerProvider.get());
  }

  public static AppModule_ProvideNetworkStateObserverFactory create(Provider<Application> applicationProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_ProvideNetworkStateObserverFactory(applicationProvider, connectivityManagerProvider);
  }

  /**
   * The parameter order matches get(): Application first, then ConnectivityManager.
   */
  public static NetworkStateObserver provideNetworkStateObserver(Application application, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkStateObserver(application, connectivityManager));
  }
}
