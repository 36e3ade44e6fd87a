/*
 * Produces a ProfileStorageService layered on an AppLocalStorageService. get resolves the local
 * storage provider and hands it to ViewModelModule.provideProfileStorageService, whose result must
 * not be null.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;
import mba.meet.meetmba.storage.ProfileStorageService;

public final class ViewModelModule_ProvideProfileStorageServiceFactory implements Factory<ProfileStorageService> {
  /**
   * This is the only dependency. It is looked up on each get, so the local storage service is not
   * requested until a ProfileStorageService is.
   */
  private final Provider<AppLocalStorageService> appLocalStorageServiceProvider;

  public ViewModelModule_ProvideProfileStorageServiceFactory(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    this.appLocalStorageServiceProvider = appLocalStorageServiceProvider;
  }

  @Override
  public ProfileStorageService get() {
    return provideProfileStorageService(appLocalStorageServiceProvider.get());
  }

  public static ViewModelModule_ProvideProfileStorageServiceFactory create(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    return new ViewModelModule_ProvideProfileStorageServiceFactory(appLocalStorageServiceProvider);
  }

  public static ProfileStorageService provideProfileStorageService(AppLocalStorageService appLocalStorageService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideProfileStorageService(appLocalStorageService));
  }
}
