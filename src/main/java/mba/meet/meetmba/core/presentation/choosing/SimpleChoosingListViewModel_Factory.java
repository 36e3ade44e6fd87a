/*
 * Builds SimpleChoosingListViewModel instances by combining a SharedDictionariesRepository from a
 * provider with three values the caller passes in. get fetches the repository on every call and
 * forwards to newInstance, which calls the constructor. create is a static shorthand for the
 * constructor.
 */
package mba.meet.meetmba.core.presentation.choosing;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType;
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems;
import mba.meet.meetmba.core.domain.dictionary.SharedDictionariesRepository;

public final class SimpleChoosingListViewModel_Factory {
  /**
   * Queried once per get, so whether view models share one repository depends on how the provider
   * is bound.
   */
  private final Provider<SharedDictionariesRepository> repositoryProvider;

  public SimpleChoosingListViewModel_Factory(
      Provider<SharedDictionariesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public SimpleChoosingListViewModel get(SimpleChoosingListType type,
      SimpleChoosingListMode mode, SimpleChoosingSelectedItems selectedItems) {
    return newInstance(repositoryProvider.get(), type, mode, selectedItems);
  }

  public static SimpleChoosingListViewModel_Factory create(
      Provider<SharedDictionariesRepository> repositoryProvider) {
    return new SimpleChoosingListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the view model without a provider when it already holds a repository.
   */
  public static SimpleChoosingListViewModel newInstance(SharedDictionariesRepository repository,
      SimpleChoosingListType type, SimpleChoosingListMode mode,
      SimpleChoosingSelectedItems selectedItems) {
    return new SimpleChoosingListViewModel(repository, type, mode, selectedItems);
  }
}
