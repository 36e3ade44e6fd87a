/*
 * Produces the AppConfiguration by letting AppModule.INSTANCE derive it from
 * AppLocalStorageService. get resolves the storage service first, then calls the static
 * provideAppConfiguration.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.model.app.AppConfiguration;
import mba.meet.meetmba.storage.AppLocalStorageService;

public final class AppModule_ProvideAppConfigurationFactory implements Factory<AppConfiguration> {
    private final Provider<AppLocalStorageService> localStorageServiceProvider;

    public AppModule_ProvideAppConfigurationFactory(
            Provider<AppLocalStorageService> localStorageServiceProvider) {
        this.localStorageServiceProvider = localStorageServiceProvider;
    }

    @Override
    public AppConfiguration get() {
        return provideAppConfiguration(localStorageServiceProvider.get());
    }

    public static AppModule_ProvideAppConfigurationFactory create(
            Provider<AppLocalStorageService> localStorageServiceProvider) {
        return new AppModule_ProvideAppConfigurationFactory(localStorageServiceProvider);
    }

    public static AppConfiguration provideAppConfiguration(
            AppLocalStorageService localStorageService) {
        // No copy is kept, so repeated gets each call the module, and whether they share one
        // object depends on the module. A null configuration triggers a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppConfiguration(localStorageService));
    }
}
