/*
 * Builds HuddleInviteRequestsViewModel objects that combine a per-call huddle id with a repository
 * and a network state observer drawn from providers. It does not implement Factory, because get
 * needs the id argument; the assisted factory implementation calls get with the id it receives.
 */
package mba.meet.meetmba.screen.huddles.requests;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.state.NetworkStateObserver;
import mba.meet.meetmba.repository.requests.HuddleInviteRequestsRepository;

public final class HuddleInviteRequestsViewModel_Factory {
  private final Provider<HuddleInviteRequestsRepository> repositoryProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public HuddleInviteRequestsViewModel_Factory(
      Provider<HuddleInviteRequestsRepository> repositoryProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  /**
   * Places huddleId between the two provider values to match the constructor's parameter order;
   * for example, get(7) yields a view model built from the current repository, 7 and the current
   * observer.
   */
  public HuddleInviteRequestsViewModel get(int huddleId) {
    return newInstance(repositoryProvider.get(), huddleId, networkStateObserverProvider.get());
  }

  public static HuddleInviteRequestsViewModel_Factory create(
      Provider<HuddleInviteRequestsRepository> repositoryProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new HuddleInviteRequestsViewModel_Factory(repositoryProvider, networkStateObserverProvider);
  }

  public static HuddleInviteRequestsViewModel newInstance(
      HuddleInviteRequestsRepository repository, int huddleId,
      NetworkStateObserver networkStateObserver) {
    return new HuddleInviteRequestsViewModel(repository, huddleId, networkStateObserver);
  }
}
