/*
 * Supplies an AuthTokenRefresher that RetrofitModule builds from the Android Application. No
 * module instance is held, because the call goes through the RetrofitModule.INSTANCE singleton, so
 * the Application provider is the only field.
 */
package mba.meet.meetmba.core.data.network.retrofit.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher;

public final class RetrofitModule_ProvideAuthTokenRefresherFactory implements Factory<AuthTokenRefresher> {
    private final Provider<Application> applicationProvider;

    public RetrofitModule_ProvideAuthTokenRefresherFactory(
            Provider<Application> applicationProvider
    ) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthTokenRefresher get() {
        return provideAuthTokenRefresher(applicationProvider.get());
    }

    public static RetrofitModule_ProvideAuthTokenRefresherFactory create(
            Provider<Application> applicationProvider) {
        return new RetrofitModule_ProvideAuthTokenRefresherFactory(applicationProvider);
    }

    public static AuthTokenRefresher provideAuthTokenRefresher(Application application) {
        // A null refresher from the module becomes a NullPointerException here, during injection.
        return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthTokenRefresher(application));
    }
}
