/*
 * Builds a ChatStorageService on top of AppLocalStorageService by resolving the storage provider
 * at get() time and delegating to ViewModelModule.provideChatStorageService.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.storage.AppLocalStorageService;
import mba.meet.meetmba.storage.ChatStorageService;

public final class ViewModelModule_ProvideChatStorageServiceFactory implements Factory<ChatStorageService> {
  /**
   * This is the same storage type used by the AppModule storage-based factories, so chat storage
   * sits on whatever instance this provider returns.
   */
  private final Provider<AppLocalStorageService> appLocalStorageServiceProvider;

  public ViewModelModule_ProvideChatStorageServiceFactory(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    this.appLocalStorageServiceProvider = appLocalStorageServiceProvider;
  }

  @Override
  public ChatStorageService get() {
    // A new call into the module happens every time, since only the provider is stored.
    return provideChatStorageService(appLocalStorageServiceProvider.get());
  }

  public static ViewModelModule_ProvideChatStorageServiceFactory create(Provider<AppLocalStorageService> appLocalStorageServiceProvider) {
    return new ViewModelModule_ProvideChatStorageServiceFactory(appLocalStorageServiceProvider);
  }

  public static ChatStorageService provideChatStorageService(AppLocalStorageService appLocalStorageService) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideChatStorageService(appLocalStorageService));
  }
}
