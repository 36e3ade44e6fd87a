/*
 * Fills an EventCreatorFragment's two dependency fields from Dagger providers: a
 * SimpleChoosingListProvider and a factory for EventCreatorViewModel. injectMembers pulls one
 * value from each provider and writes it through the matching static setter. The setters can also
 * be called on their own to set a single field.
 */
package mba.meet.meetmba.screen.chat.event;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;

public final class EventCreatorFragment_MembersInjector implements MembersInjector<EventCreatorFragment> {
  private final Provider<SimpleChoosingListProvider> simpleChoosingListProvider;

  private final Provider<EventCreatorViewModel.AssistedFactory> viewModelFactoryProvider;

  public EventCreatorFragment_MembersInjector(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<EventCreatorViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.simpleChoosingListProvider = simpleChoosingListProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventCreatorFragment> create(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<EventCreatorViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new EventCreatorFragment_MembersInjector(simpleChoosingListProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventCreatorFragment instance) {
    injectSimpleChoosingListProvider(instance, simpleChoosingListProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSimpleChoosingListProvider(EventCreatorFragment instance,
      SimpleChoosingListProvider simpleChoosingListProvider) {
    // Assigns the field directly, so that field on EventCreatorFragment cannot be private and must
    // be reachable from this package.
    instance.simpleChoosingListProvider = simpleChoosingListProvider;
  }

  public static void injectViewModelFactory(EventCreatorFragment instance,
      EventCreatorViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
