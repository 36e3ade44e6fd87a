/*
 * Sets the two injected fields of a BaseApp, an AuthRepository and the Retrofit-package
 * AuthorizationHeaderInterceptor. It takes one instance from each Provider and assigns it straight
 * to the field. The providers are captured at construction. injectMembers asks them for a value on
 * every call, always the repository first and then the interceptor.
 */
package mba.meet.meetmba.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor;
import mba.meet.meetmba.core.data.repository.AuthRepository;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider;

  public BaseApp_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  public static MembersInjector<BaseApp> create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationInterceptorProvider) {
    return new BaseApp_MembersInjector(authRepositoryProvider, authorizationInterceptorProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    // Each injectMembers call asks both providers anew, so whether BaseApp gets shared instances
    // depends on how those bindings are scoped, not on this class.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthorizationInterceptor(instance, authorizationInterceptorProvider.get());
  }

  /**
   * The static setters let other Dagger code assign a field without a MembersInjector instance,
   * which is why the BaseApp fields must be visible to this package.
   */
  public static void injectAuthRepository(BaseApp instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAuthorizationInterceptor(BaseApp instance,
      AuthorizationHeaderInterceptor authorizationInterceptor) {
    instance.authorizationInterceptor = authorizationInterceptor;
  }
}
