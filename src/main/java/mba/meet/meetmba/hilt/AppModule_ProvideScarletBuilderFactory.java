/*
 * Assembles a ScarletBuilder from four inputs: the Application, a ScarletNetworkConfig, an
 * OkHttpClient and a SimpleDateFormat. Each comes from its own provider and is passed to
 * AppModule.provideScarletBuilder. The constructor and create only store the providers, and all
 * four are resolved on each get().
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import mba.meet.meetmba.network.websocket.ScarletBuilder;
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideScarletBuilderFactory implements Factory<ScarletBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScarletNetworkConfig> scarletNetworkConfigProvider;

  /**
   * Because the client arrives through a provider, this builder gets whatever that provider
   * yields. The AppModule_ProvideOkHttpClientFactory in this package builds a new client on every
   * get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is the same type that the date-format factories in this package return, so the format
   * used depends on which provider is wired in here.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public AppModule_ProvideScarletBuilderFactory(Provider<Application> applicationProvider, Provider<ScarletNetworkConfig> scarletNetworkConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.applicationProvider = applicationProvider;
    this.scarletNetworkConfigProvider = scarletNetworkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public ScarletBuilder get() {
    // The providers are called left to right: application, network config, client, then date
    // format. If the network config provider throws, the client and date format are never resolved
    // and no builder is made.
    return provideScarletBuilder(applicationProvider.get(), scarletNetworkConfigProvider.get(), okHttpClientProvider.get(), dateFormatProvider.get());
  }

  public static AppModule_ProvideScarletBuilderFactory create(Provider<Application> applicationProvider, Provider<ScarletNetworkConfig> scarletNetworkConfigProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new AppModule_ProvideScarletBuilderFactory(applicationProvider, scarletNetworkConfigProvider, okHttpClientProvider, dateFormatProvider);
  }

  public static ScarletBuilder provideScarletBuilder(Application application, ScarletNetworkConfig scarletNetworkConfig, OkHttpClient okHttpClient, SimpleDateFormat dateFormat) {
    // A null builder from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScarletBuilder(application, scarletNetworkConfig, okHttpClient, dateFormat));
  }
}
