/*
 * Wires the authorization feature into Dagger by binding the login and registration repository
 * interfaces to their implementations. It also builds both Retrofit service interfaces from a
 * Retrofit instance that the module takes as a dependency.
 */
package mba.meet.meetmba.feature.authorization.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import mba.meet.meetmba.core.utils.patterns.CustomPattern
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService
import mba.meet.meetmba.feature.authorization.login.data.repository.LoginRepositoryImpl
import mba.meet.meetmba.feature.authorization.login.domain.LoginRepository
import mba.meet.meetmba.feature.authorization.registration.data.remote.RegistrationRetrofitService
import mba.meet.meetmba.feature.authorization.registration.data.repository.RegistrationRepositoryImpl
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationRepository
import retrofit2.Retrofit

@Module
abstract class AuthorizationModule {

    @Binds
    abstract fun bindLoginRepository(repository: LoginRepositoryImpl): LoginRepository

    @Binds
    abstract fun bindRegistrationRepository(repository: RegistrationRepositoryImpl): RegistrationRepository

    companion object {

        /**
         * This binding has no qualifier, so every plain CustomPattern request in the component
         * receives EMAIL.
         */
        @Provides
        fun provideLoginPatter(): CustomPattern =
            CustomPattern.EMAIL

        @Provides
        fun provideLoginRetrofitService(retrofit: Retrofit): LoginRetrofitService {
            // The provider is unscoped, so each injection builds a new proxy.
            return retrofit
                .create(LoginRetrofitService::class.java)
        }

        @Provides
        fun provideRegistrationRetrofitService(retrofit: Retrofit): RegistrationRetrofitService =
            retrofit.create(RegistrationRetrofitService::class.java)

    }
}
