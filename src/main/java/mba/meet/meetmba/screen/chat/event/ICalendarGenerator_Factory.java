/*
 * Supplies ICalendarGenerator instances to Dagger, each built around a CoroutineDispatcher taken
 * from the injected provider. get fetches the dispatcher and calls newInstance, so every get call
 * constructs a new generator. The static create only stores the provider.
 */
package mba.meet.meetmba.screen.chat.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ICalendarGenerator_Factory implements Factory<ICalendarGenerator> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ICalendarGenerator_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ICalendarGenerator get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ICalendarGenerator_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ICalendarGenerator_Factory(dispatcherProvider);
  }

  public static ICalendarGenerator newInstance(CoroutineDispatcher dispatcher) {
    return new ICalendarGenerator(dispatcher);
  }
}
