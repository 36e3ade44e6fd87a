/*
 * Creates a ScarletNetworkConfig from the Application, an AppConfiguration and a SimpleDateFormat.
 * The three providers are resolved on each get() and passed to
 * AppModule.provideScarletNetworkConfig. Its result feeds nothing in this class directly, but
 * ScarletNetworkConfig is also one of the inputs taken by AppModule_ProvideScarletBuilderFactory.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import mba.meet.meetmba.model.app.AppConfiguration;
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig;

public final class AppModule_ProvideScarletNetworkConfigFactory implements Factory<ScarletNetworkConfig> {
  private final Provider<Application> applicationProvider;

  /**
   * The configuration is read lazily through this provider, at get() time rather than at
   * construction.
   */
  private final Provider<AppConfiguration> defaultConfigurationProvider;

  /**
   * The date format comes from an injected provider, not from a fixed instance, so both this
   * config and the Scarlet builder receive whatever SimpleDateFormat their providers supply.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public AppModule_ProvideScarletNetworkConfigFactory(Provider<Application> applicationProvider, Provider<AppConfiguration> defaultConfigurationProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultConfigurationProvider = defaultConfigurationProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public ScarletNetworkConfig get() {
    // Evaluation is left to right: application, then configuration, then date format. An exception
    // from one provider skips the later ones, and the module method is not called.
    return provideScarletNetworkConfig(applicationProvider.get(), defaultConfigurationProvider.get(), dateFormatProvider.get());
  }

  public static AppModule_ProvideScarletNetworkConfigFactory create(Provider<Application> applicationProvider, Provider<AppConfiguration> defaultConfigurationProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new AppModule_ProvideScarletNetworkConfigFactory(applicationProvider, defaultConfigurationProvider, dateFormatProvider);
  }

  public static ScarletNetworkConfig provideScarletNetworkConfig(Application application, AppConfiguration defaultConfiguration, SimpleDateFormat dateFormat) {
    // checkNotNullFromProvides turns a null config into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScarletNetworkConfig(application, defaultConfiguration, dateFormat));
  }
}
