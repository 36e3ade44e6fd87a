/*
 * Adapts SimpleChoosingListViewModel_Factory to the AssistedFactory interface. Callers supply the
 * type, mode and selected items at runtime, and the delegate adds the repository from its
 * provider. The static create wraps one adapter in an InstanceFactory, so every get on that
 * provider returns the same adapter.
 */
package mba.meet.meetmba.core.presentation.choosing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType;
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems;

public final class SimpleChoosingListViewModel_AssistedFactory_Impl implements SimpleChoosingListViewModel.AssistedFactory {
  private final SimpleChoosingListViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an adapter only through the static create.
   */
  SimpleChoosingListViewModel_AssistedFactory_Impl(SimpleChoosingListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SimpleChoosingListViewModel create(SimpleChoosingListType type,
      SimpleChoosingListMode mode, SimpleChoosingSelectedItems selectedItems) {
    return delegateFactory.get(type, mode, selectedItems);
  }

  public static Provider<SimpleChoosingListViewModel.AssistedFactory> create(
      SimpleChoosingListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SimpleChoosingListViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
