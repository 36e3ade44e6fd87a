/*
 * Provides an ImageLoader built around a HuddleAvatarProvider. get obtains that avatar provider
 * from its Provider and passes it to ViewModelModule.provideImageLoader, and a null result from
 * that method becomes an exception.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.utils.HuddleAvatarProvider;
import mba.meet.meetmba.utils.ImageLoader;

public final class ViewModelModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Resolved on every get call, so the HuddleAvatarProvider is not requested until an ImageLoader
   * is.
   */
  private final Provider<HuddleAvatarProvider> huddleAvatarProviderProvider;

  public ViewModelModule_ProvideImageLoaderFactory(Provider<HuddleAvatarProvider> huddleAvatarProviderProvider) {
    this.huddleAvatarProviderProvider = huddleAvatarProviderProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(huddleAvatarProviderProvider.get());
  }

  public static ViewModelModule_ProvideImageLoaderFactory create(Provider<HuddleAvatarProvider> huddleAvatarProviderProvider) {
    return new ViewModelModule_ProvideImageLoaderFactory(huddleAvatarProviderProvider);
  }

  public static ImageLoader provideImageLoader(HuddleAvatarProvider huddleAvatarProvider) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideImageLoader(huddleAvatarProvider));
  }
}
