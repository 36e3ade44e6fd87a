/*
 * Adapts HuddleNoteDetailsViewModel_Factory to the AssistedFactory interface. create forwards
 * huddleId, note and isEditable unchanged to delegateFactory.get, which adds the injected
 * dependencies. The static create wraps one adapter instance in a Provider, so every get() on that
 * Provider returns the same object.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote;

public final class HuddleNoteDetailsViewModel_AssistedFactory_Impl implements HuddleNoteDetailsViewModel.AssistedFactory {
  private final HuddleNoteDetailsViewModel_Factory delegateFactory;

  HuddleNoteDetailsViewModel_AssistedFactory_Impl(HuddleNoteDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HuddleNoteDetailsViewModel create(int huddleId, HuddleNote note, boolean isEditable) {
    return delegateFactory.get(huddleId, note, isEditable);
  }

  public static Provider<HuddleNoteDetailsViewModel.AssistedFactory> create(
      HuddleNoteDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HuddleNoteDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
