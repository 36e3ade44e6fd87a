/*
 * Dagger bindings that assemble the Retrofit stack. A Jackson ObjectMapper feeds a converter
 * factory; the interceptors and a token-refresh authenticator feed a qualified OkHttpClient. Both
 * then feed a Retrofit instance aimed at the configured server URL. Only the authorization
 * interceptor is scoped as a singleton, so one token holder is shared by every client built from
 * this component. The other providers create a fresh object on each injection.
 */
package mba.meet.meetmba.core.data.network.retrofit.di

import android.app.Application

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import dagger.Module
import dagger.Provides

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AcceptLanguageHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.interceptor.EmptyBodyInterceptor
import mba.meet.meetmba.core.data.network.retrofit.interceptor.ServerMaintenanceInterceptor
import mba.meet.meetmba.core.data.network.retrofit.interceptor.VersionCodeHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.utils.NullOnEmptyConverterFactory
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
object RetrofitModule {

    @Provides
    fun provideObjectMapper(
        @RetrofitDateFormat dateFormat: SimpleDateFormat,
    ): ObjectMapper {
        return jacksonObjectMapper().apply {
            // Jackson reads and writes fields directly, whatever their visibility, and ignores
            // getters, so JSON follows the backing fields.
            setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
            // JSON properties that the model class lacks are skipped instead of raising an error.
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            // Null properties are left out of serialized request bodies.
            setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL)
            setDateFormat(dateFormat)
        }
    }

    @Provides
    fun provideJacksonConverterFactory(objectMapper: ObjectMapper): JacksonConverterFactory = JacksonConverterFactory.create(objectMapper)

    @Provides
    fun provideNullOnEmptyConverterFactory() = NullOnEmptyConverterFactory()

    @Provides
    fun provideAuthTokenRefresher(application: Application): AuthTokenRefresher {
        // The Application must implement AuthTokenRefresher; otherwise this cast throws
        // ClassCastException when the binding is first requested.
        return application as AuthTokenRefresher
    }

    /**
     * Singleton, so setting authToken on this one instance changes the header for every later
     * request through any client that uses it.
     */
    @Provides
    @Singleton
    fun provideAuthorizationHeaderInterceptor(@RetrofitAuthToken authToken: String?): AuthorizationHeaderInterceptor {
        return AuthorizationHeaderInterceptor(authToken)
    }

    @Provides
    @RetrofitOkHttpClient
    fun provideOkHttpClient(
        retrofitNetworkConfig: RetrofitNetworkConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        @RetrofitVersionName versionName: String,
        authorizationInterceptor: AuthorizationHeaderInterceptor,
        authenticator: TokenRefreshAuthenticator,
    ): OkHttpClient {
        // Application interceptors wrap each other in the order added. EmptyBodyInterceptor
        // therefore sees the response only after all maintenance retries. Each retry passes again
        // through the language, version and authorization interceptors, which re-read the current
        // token. The logging network interceptor sits below them and records each wire attempt,
        // including retries and authenticator follow-ups.
        return OkHttpClient.Builder()
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(EmptyBodyInterceptor())
            .addInterceptor(ServerMaintenanceInterceptor())
            .addInterceptor(AcceptLanguageHeaderInterceptor())
            .addInterceptor(VersionCodeHeaderInterceptor(versionName))
            .addInterceptor(authorizationInterceptor)
            .authenticator(authenticator)
            .apply {
                // The timeout is optional; when it is null, OkHttp's defaults remain. A value of
                // 30 sets the call, write and read limits to 30 seconds each and leaves the
                // connect timeout untouched.
                retrofitNetworkConfig.timeout?.toLong()?.let { timeout ->
                    val unit = TimeUnit.SECONDS

                    callTimeout(timeout, unit)
                    writeTimeout(timeout, unit)
                    readTimeout(timeout, unit)
                }
            }
            .build()
    }

    @Provides
    fun provideRetrofit(
        retrofitNetworkConfig: RetrofitNetworkConfig,
        nullOnEmptyConverterFactory: NullOnEmptyConverterFactory,
        jacksonConverterFactory: JacksonConverterFactory,
        @RetrofitOkHttpClient okHttpClient: OkHttpClient,
    ): Retrofit {
        // Converter factories are tried in the order added, so NullOnEmptyConverterFactory gets
        // the first chance at each response type before Jackson.
        return Retrofit.Builder()
            .baseUrl(retrofitNetworkConfig.serverUrl)
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(jacksonConverterFactory)
            .client(okHttpClient)
            .build()
    }
}
