/*
 * Builds a HuddleInviteRequestsRepository from a HuddleInviteRequestsService and a
 * CoroutineDispatcher. The factory keeps both providers and resolves them in that order when get
 * is called. It then passes them to ViewModelModule.provideInviteRequestsRepository, which must
 * not return null.
 */
package mba.meet.meetmba.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import mba.meet.meetmba.network.huddle.HuddleInviteRequestsService;
import mba.meet.meetmba.repository.requests.HuddleInviteRequestsRepository;

public final class ViewModelModule_ProvideInviteRequestsRepositoryFactory implements Factory<HuddleInviteRequestsRepository> {
  /**
   * Supplies the HuddleInviteRequestsService that becomes the module method's first argument.
   */
  private final Provider<HuddleInviteRequestsService> apolloServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ViewModelModule_ProvideInviteRequestsRepositoryFactory(Provider<HuddleInviteRequestsService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HuddleInviteRequestsRepository get() {
    // Both providers are queried on every call. The factory keeps no repository, so repeated calls
    // each reach the module method.
    return provideInviteRequestsRepository(apolloServiceProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelModule_ProvideInviteRequestsRepositoryFactory create(Provider<HuddleInviteRequestsService> apolloServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ViewModelModule_ProvideInviteRequestsRepositoryFactory(apolloServiceProvider, dispatcherProvider);
  }

  public static HuddleInviteRequestsRepository provideInviteRequestsRepository(HuddleInviteRequestsService apolloService, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideInviteRequestsRepository(apolloService, dispatcher));
  }
}
