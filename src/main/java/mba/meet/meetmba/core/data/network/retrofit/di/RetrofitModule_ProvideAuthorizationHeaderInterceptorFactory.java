/*
 * Supplies the Retrofit-package AuthorizationHeaderInterceptor by passing a String token from its
 * provider to RetrofitModule.INSTANCE. This is the same type that BaseApp is injected with and
 * that the Retrofit OkHttpClient factory consumes.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor;

public final class RetrofitModule_ProvideAuthorizationHeaderInterceptorFactory implements Factory<AuthorizationHeaderInterceptor> {
    private final Provider<String> authTokenProvider;

    public RetrofitModule_ProvideAuthorizationHeaderInterceptorFactory(
            Provider<String> authTokenProvider
    ) {
        this.authTokenProvider = authTokenProvider;
    }

    @Override
    public AuthorizationHeaderInterceptor get() {
        // The token passed to the module is the value the String binding yields when get runs. A
        // null interceptor from the module throws a NullPointerException.
        return provideAuthorizationHeaderInterceptor(authTokenProvider.get());
    }

    public static RetrofitModule_ProvideAuthorizationHeaderInterceptorFactory create(
            Provider<String> authTokenProvider) {
        return new RetrofitModule_ProvideAuthorizationHeaderInterceptorFactory(authTokenProvider);
    }

    public static AuthorizationHeaderInterceptor provideAuthorizationHeaderInterceptor(
            String authToken) {
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthorizationHeaderInterceptor(authToken));
    }
}
