/*
 * Adapts EventCreatorViewModel_Factory to the AssistedFactory interface the fragment receives.
 * create(huddleId) forwards the id to the delegate's get, and the static create wraps one adapter
 * in a Provider that returns that same adapter each time.
 */
package mba.meet.meetmba.screen.chat.event;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventCreatorViewModel_AssistedFactory_Impl implements EventCreatorViewModel.AssistedFactory {
  private final EventCreatorViewModel_Factory delegateFactory;

  EventCreatorViewModel_AssistedFactory_Impl(EventCreatorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventCreatorViewModel create(int huddleId) {
    return delegateFactory.get(huddleId);
  }

  public static Provider<EventCreatorViewModel.AssistedFactory> create(
      EventCreatorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventCreatorViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
