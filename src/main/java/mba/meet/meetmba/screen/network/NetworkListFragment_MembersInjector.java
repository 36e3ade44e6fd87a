/*
 * Sets two injectable fields on a NetworkListFragment from Dagger providers. injectMembers asks
 * each provider for a value and passes it to a static setter that assigns the field directly. The
 * static setters can also be called alone with values already in hand.
 */
package mba.meet.meetmba.screen.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;
import mba.meet.meetmba.utils.ImageLoader;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class NetworkListFragment_MembersInjector implements MembersInjector<NetworkListFragment> {
  private final Provider<SimpleChoosingListProvider> simpleChoosingListProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NetworkListFragment_MembersInjector(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.simpleChoosingListProvider = simpleChoosingListProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NetworkListFragment> create(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NetworkListFragment_MembersInjector(simpleChoosingListProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NetworkListFragment instance) {
    // Each injection calls get() on the providers again, so whether the fragment receives a shared
    // or a fresh object depends on how the binding is scoped.
    injectSimpleChoosingListProvider(instance, simpleChoosingListProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectSimpleChoosingListProvider(NetworkListFragment instance,
      SimpleChoosingListProvider simpleChoosingListProvider) {
    // The field is assigned directly from this class, so it must not be private in
    // NetworkListFragment.
    instance.simpleChoosingListProvider = simpleChoosingListProvider;
  }

  public static void injectImageLoader(NetworkListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
