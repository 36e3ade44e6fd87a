/*
 * Creates an AuthorizationQueryInterceptor from the Application and an auth token String. Both are
 * pulled from providers on every get and passed to AppModule.INSTANCE in that order.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor;

public final class AppModule_ProvideAuthorizationQueryInterceptorFactory implements Factory<AuthorizationQueryInterceptor> {
    private final Provider<Application> applicationProvider;

    /**
     * This field is typed only as String, so the wiring that calls create decides which String
     * binding fills it, not this class.
     */
    private final Provider<String> authTokenProvider;

    public AppModule_ProvideAuthorizationQueryInterceptorFactory(
            Provider<Application> applicationProvider, Provider<String> authTokenProvider) {
        this.applicationProvider = applicationProvider;
        this.authTokenProvider = authTokenProvider;
    }

    @Override
    public AuthorizationQueryInterceptor get() {
        // The token is resolved when the interceptor is built and passed as a plain String. A null
        // result from the module throws a NullPointerException.
        return provideAuthorizationQueryInterceptor(applicationProvider.get(), authTokenProvider.get());
    }

    public static AppModule_ProvideAuthorizationQueryInterceptorFactory create(
            Provider<Application> applicationProvider, Provider<String> authTokenProvider) {
        return new AppModule_ProvideAuthorizationQueryInterceptorFactory(applicationProvider, authTokenProvider);
    }

    public static AuthorizationQueryInterceptor provideAuthorizationQueryInterceptor(
            Application application, String authToken) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthorizationQueryInterceptor(application, authToken));
    }
}
