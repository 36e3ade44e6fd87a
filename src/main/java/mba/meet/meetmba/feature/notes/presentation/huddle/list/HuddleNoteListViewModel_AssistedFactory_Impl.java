/*
 * Adapts HuddleNoteListViewModel_Factory to the AssistedFactory interface. create forwards
 * huddleId and isEditable to delegateFactory.get, and the static create wraps one adapter in a
 * Provider that returns that same instance on every get().
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HuddleNoteListViewModel_AssistedFactory_Impl implements HuddleNoteListViewModel.AssistedFactory {
  private final HuddleNoteListViewModel_Factory delegateFactory;

  HuddleNoteListViewModel_AssistedFactory_Impl(HuddleNoteListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HuddleNoteListViewModel create(int huddleId, boolean isEditable) {
    return delegateFactory.get(huddleId, isEditable);
  }

  public static Provider<HuddleNoteListViewModel.AssistedFactory> create(
      HuddleNoteListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HuddleNoteListViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
