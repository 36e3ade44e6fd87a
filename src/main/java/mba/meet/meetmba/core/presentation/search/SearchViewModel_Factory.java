/*
 * Creates SearchViewModel instances, each given a CoroutineDispatcher taken from the provider at
 * that moment. get routes through the static newInstance, which holds the only constructor call.
 */
package mba.meet.meetmba.core.presentation.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SearchViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(dispatcherProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchViewModel_Factory(dispatcherProvider);
  }

  public static SearchViewModel newInstance(CoroutineDispatcher dispatcher) {
    return new SearchViewModel(dispatcher);
  }
}
