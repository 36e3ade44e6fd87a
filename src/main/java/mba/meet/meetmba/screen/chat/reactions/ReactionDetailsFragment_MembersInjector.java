/*
 * Fills a ReactionDetailsFragment's image loader and view model factory fields from two providers.
 * injectMembers fetches a value from each provider on every call and hands them to the static
 * setters, loader first and factory second. Each setter writes its package-visible field directly
 * and can also be called on its own.
 */
package mba.meet.meetmba.screen.chat.reactions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.utils.ImageLoader;

public final class ReactionDetailsFragment_MembersInjector implements MembersInjector<ReactionDetailsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ReactionDetailsViewModel.AssistedFactory> viewModelFactoryProvider;

  public ReactionDetailsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ReactionDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReactionDetailsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ReactionDetailsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new ReactionDetailsFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  /**
   * Both fields are set in one pass. The order only matters if a provider's get() has side
   * effects.
   */
  @Override
  public void injectMembers(ReactionDetailsFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(ReactionDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The stored factory is the assisted one, so the fragment supplies a ChatMessageReactions value
   * itself when it creates its view model.
   */
  public static void injectViewModelFactory(ReactionDetailsFragment instance,
      ReactionDetailsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
