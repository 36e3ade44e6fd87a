/*
 * Fills a HuddleInviteRequestsFragment's image loader and view model factory fields from two
 * providers. injectMembers takes one value from each provider per call and assigns them through
 * the static inject methods, which callers may also use directly.
 */
package mba.meet.meetmba.screen.huddles.requests;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.utils.ImageLoader;

public final class HuddleInviteRequestsFragment_MembersInjector implements MembersInjector<HuddleInviteRequestsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Injects a factory rather than a view model, because building the view model needs an int
   * huddle id passed to AssistedFactory.create at call time.
   */
  private final Provider<HuddleInviteRequestsViewModel.AssistedFactory> viewModelFactoryProvider;

  public HuddleInviteRequestsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<HuddleInviteRequestsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HuddleInviteRequestsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<HuddleInviteRequestsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new HuddleInviteRequestsFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks both providers again; the two assignments are independent, so their order
   * carries no meaning.
   */
  @Override
  public void injectMembers(HuddleInviteRequestsFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(HuddleInviteRequestsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(HuddleInviteRequestsFragment instance,
      HuddleInviteRequestsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
