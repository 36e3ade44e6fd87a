/*
 * Sets the imageLoader field of an ImagePreviewFragment from an ImageLoader provider.
 * injectMembers fetches one loader per call and delegates to the static injectImageLoader, which
 * writes the field directly. Because of that direct write, the field must be visible within this
 * package.
 */
package mba.meet.meetmba.screen.chat.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.utils.ImageLoader;

public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImagePreviewFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImagePreviewFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns without a null check, overwriting any earlier value on the fragment.
   */
  public static void injectImageLoader(ImagePreviewFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
