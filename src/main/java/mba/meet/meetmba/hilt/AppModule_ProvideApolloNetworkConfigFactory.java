/*
 * Turns the injected AppConfiguration into an ApolloNetworkConfig through AppModule.INSTANCE,
 * reading the configuration from its provider each time get is called.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig;
import mba.meet.meetmba.model.app.AppConfiguration;

public final class AppModule_ProvideApolloNetworkConfigFactory implements Factory<ApolloNetworkConfig> {
  private final Provider<AppConfiguration> defaultConfigurationProvider;

  public AppModule_ProvideApolloNetworkConfigFactory(
      Provider<AppConfiguration> defaultConfigurationProvider) {
    this.defaultConfigurationProvider = defaultConfigurationProvider;
  }

  @Override
  public ApolloNetworkConfig get() {
    return provideApolloNetworkConfig(defaultConfigurationProvider.get());
  }

  public static AppModule_ProvideApolloNetworkConfigFactory create(
      Provider<AppConfiguration> defaultConfigurationProvider) {
    return new AppModule_ProvideApolloNetworkConfigFactory(defaultConfigurationProvider);
  }

  public static ApolloNetworkConfig provideApolloNetworkConfig(
      AppConfiguration defaultConfiguration) {
    // Callers that already hold an AppConfiguration can use this static form and skip the
    // provider. Either path throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApolloNetworkConfig(defaultConfiguration));
  }
}
