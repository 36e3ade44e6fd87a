/*
 * Builds HuddleListViewModel objects from five providers: a repository, the current user's data,
 * an official flag, a website address and a network state observer. get pulls one value from each
 * provider and hands them to newInstance, which calls the constructor in that same argument order.
 * create is the static entry point that wraps the five providers into a new factory.
 */
package mba.meet.meetmba.screen.huddles.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.repository.huddle.HuddleListRepository;

public final class HuddleListViewModel_Factory implements Factory<HuddleListViewModel> {
  private final Provider<HuddleListRepository> repositoryProvider;

  private final Provider<CurrentUserData> userProvider;

  /**
   * Supplies a boxed Boolean that newInstance takes as a primitive boolean, so a null from this
   * provider would throw NullPointerException when get unboxes it.
   */
  private final Provider<Boolean> isOfficialProvider;

  private final Provider<String> websiteUrlProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public HuddleListViewModel_Factory(Provider<HuddleListRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider, Provider<Boolean> isOfficialProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.isOfficialProvider = isOfficialProvider;
    this.websiteUrlProvider = websiteUrlProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public HuddleListViewModel get() {
    return newInstance(repositoryProvider.get(), userProvider.get(), isOfficialProvider.get(), websiteUrlProvider.get(), networkStateObserverProvider.get());
  }

  public static HuddleListViewModel_Factory create(
      Provider<HuddleListRepository> repositoryProvider,
      Provider<CurrentUserData> userProvider, Provider<Boolean> isOfficialProvider,
      Provider<String> websiteUrlProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new HuddleListViewModel_Factory(repositoryProvider, userProvider, isOfficialProvider, websiteUrlProvider, networkStateObserverProvider);
  }

  /**
   * Lets callers construct the view model with values already in hand, bypassing the providers
   * entirely.
   */
  public static HuddleListViewModel newInstance(HuddleListRepository repository,
      CurrentUserData user, boolean isOfficial, String websiteUrl,
      NetworkStateObserver networkStateObserver) {
    return new HuddleListViewModel(repository, user, isOfficial, websiteUrl, networkStateObserver);
  }
}
