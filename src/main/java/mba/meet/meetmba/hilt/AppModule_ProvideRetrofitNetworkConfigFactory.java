/*
 * Turns an AppConfiguration into a RetrofitNetworkConfig by resolving the configuration provider
 * and delegating to AppModule.provideRetrofitNetworkConfig.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig;
import mba.meet.meetmba.model.app.AppConfiguration;

public final class AppModule_ProvideRetrofitNetworkConfigFactory implements Factory<RetrofitNetworkConfig> {
  /**
   * This is only a provider, so the AppConfiguration is read when get() runs, not when the factory
   * is built. A configuration supplied later is therefore still seen.
   */
  private final Provider<AppConfiguration> defaultConfigurationProvider;

  public AppModule_ProvideRetrofitNetworkConfigFactory(Provider<AppConfiguration> defaultConfigurationProvider) {
    this.defaultConfigurationProvider = defaultConfigurationProvider;
  }

  @Override
  public RetrofitNetworkConfig get() {
    return provideRetrofitNetworkConfig(defaultConfigurationProvider.get());
  }

  public static AppModule_ProvideRetrofitNetworkConfigFactory create(Provider<AppConfiguration> defaultConfigurationProvider) {
    return new AppModule_ProvideRetrofitNetworkConfigFactory(defaultConfigurationProvider);
  }

  public static RetrofitNetworkConfig provideRetrofitNetworkConfig(AppConfiguration defaultConfiguration) {
    // The module's result must be non-null: a null config throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitNetworkConfig(defaultConfiguration));
  }
}
