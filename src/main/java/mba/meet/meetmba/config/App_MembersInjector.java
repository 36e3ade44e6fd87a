/*
 * Fills the injectable fields of an App instance from five providers. injectMembers calls get() on
 * each provider once per call and hands each result to a setter. The auth repository and
 * authorization interceptor are set through BaseApp_MembersInjector, and the other three are
 * assigned straight to App fields. Whether get() returns a shared or a new object depends on how
 * each binding is scoped, not on this class.
 */
package mba.meet.meetmba.config;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.BaseApp_MembersInjector;
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor;
import mba.meet.meetmba.core.data.repository.AuthRepository;
import mba.meet.meetmba.repository.utils.UtilsRepository;
import mba.meet.meetmba.utils.HuddleAvatarProvider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider;

  private final Provider<UtilsRepository> utilsRepositoryProvider;

  private final Provider<HuddleAvatarProvider> huddleAvatarProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider,
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<HuddleAvatarProvider> huddleAvatarProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.utilsRepositoryProvider = utilsRepositoryProvider;
    this.huddleAvatarProvider = huddleAvatarProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same five providers.
   */
  public static MembersInjector<App> create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider,
      Provider<UtilsRepository> utilsRepositoryProvider,
      Provider<HuddleAvatarProvider> huddleAvatarProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(authRepositoryProvider, authorizationInterceptorProvider, utilsRepositoryProvider, huddleAvatarProvider, workerFactoryProvider);
  }

  /**
   * The assignment order follows the parameter order. The first two values are set through
   * BaseApp_MembersInjector rather than by field assignments in this class.
   */
  @Override
  public void injectMembers(App instance) {
    BaseApp_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    BaseApp_MembersInjector.injectAuthorizationInterceptor(instance, authorizationInterceptorProvider.get());
    injectUtilsRepository(instance, utilsRepositoryProvider.get());
    injectHuddleAvatarProvider(instance, huddleAvatarProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Writes the field directly without a null check, so whatever value is passed, null included, is
   * stored as is. The other two static setters work the same way.
   */
  public static void injectUtilsRepository(App instance, UtilsRepository utilsRepository) {
    instance.utilsRepository = utilsRepository;
  }

  public static void injectHuddleAvatarProvider(App instance,
      HuddleAvatarProvider huddleAvatarProvider) {
    instance.huddleAvatarProvider = huddleAvatarProvider;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
