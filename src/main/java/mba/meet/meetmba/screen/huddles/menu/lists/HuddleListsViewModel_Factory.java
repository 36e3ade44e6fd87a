/*
 * Builds HuddleListsViewModel objects from a repository provider and a coroutine dispatcher
 * provider. get asks both providers for a value on each call and passes them to newInstance in
 * constructor order, while create wraps two providers into a new factory.
 */
package mba.meet.meetmba.screen.huddles.menu.lists;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.repository.huddle.HuddleListRepository;

public final class HuddleListsViewModel_Factory implements Factory<HuddleListsViewModel> {
  private final Provider<HuddleListRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HuddleListsViewModel_Factory(Provider<HuddleListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HuddleListsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static HuddleListsViewModel_Factory create(
      Provider<HuddleListRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HuddleListsViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the view model directly from values in hand, repository first and dispatcher
   * second, without touching any provider.
   */
  public static HuddleListsViewModel newInstance(HuddleListRepository repository,
      CoroutineDispatcher dispatcher) {
    return new HuddleListsViewModel(repository, dispatcher);
  }
}
