/*
 * Implements AssistedFactory by forwarding the caller's huddle id to
 * HuddleInviteRequestsViewModel_Factory, which fills in the remaining dependencies from its
 * providers.
 */
package mba.meet.meetmba.screen.huddles.requests;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HuddleInviteRequestsViewModel_AssistedFactory_Impl implements HuddleInviteRequestsViewModel.AssistedFactory {
  private final HuddleInviteRequestsViewModel_Factory delegateFactory;

  HuddleInviteRequestsViewModel_AssistedFactory_Impl(
      HuddleInviteRequestsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HuddleInviteRequestsViewModel create(int huddleId) {
    return delegateFactory.get(huddleId);
  }

  /**
   * Wraps a single instance in a Provider via InstanceFactory, so every get on the result returns
   * that same factory object.
   */
  public static Provider<HuddleInviteRequestsViewModel.AssistedFactory> create(
      HuddleInviteRequestsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HuddleInviteRequestsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
