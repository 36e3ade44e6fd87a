/*
 * Supplies a String binding derived from AppDependencies by passing the resolved dependencies to
 * ViewModelModule.provideWebsiteUrl. A null URL triggers an exception instead of being injected.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.model.app.AppDependencies;

public final class ViewModelModule_ProvideWebsiteUrlFactory implements Factory<String> {
  private final Provider<AppDependencies> dependenciesProvider;

  public ViewModelModule_ProvideWebsiteUrlFactory(Provider<AppDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public String get() {
    // AppDependencies is resolved on each call, so the URL is computed from whatever instance the
    // provider returns at that time.
    return provideWebsiteUrl(dependenciesProvider.get());
  }

  public static ViewModelModule_ProvideWebsiteUrlFactory create(Provider<AppDependencies> dependenciesProvider) {
    return new ViewModelModule_ProvideWebsiteUrlFactory(dependenciesProvider);
  }

  public static String provideWebsiteUrl(AppDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideWebsiteUrl(dependencies));
  }
}
