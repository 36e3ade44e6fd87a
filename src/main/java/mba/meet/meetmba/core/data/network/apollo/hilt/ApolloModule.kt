/*
 * Dagger module that wires the GraphQL networking stack. It provides a singleton authorization
 * interceptor built from the injected token, and an OkHttp client combining logging,
 * maintenance-retry and authorization interceptors with optional timeouts. It also provides a
 * singleton Apollo builder carrying the server URL, that client and the custom scalar adapters.
 * The final Apollo client is built from that shared builder each time one is requested, with the
 * URL and OkHttp client set again before build.
 */
package mba.meet.meetmba.core.data.network.apollo.hilt

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.apollo.interceptor.ServerMaintenanceInterceptor
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class ApolloModule {

    /**
     * Singleton, so every OkHttp client built here shares one interceptor and so one mutable
     * authToken.
     */
    @Singleton
    @Provides
    fun provideAuthorizationHeaderInterceptor(@ApolloAuthToken authToken: String?) =
        AuthorizationHeaderInterceptor(authToken)


    @Provides
    @ApolloOkHttpClient
    fun provideOkHttpClient(
        apolloNetworkConfig: ApolloNetworkConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        authorizationInterceptor: AuthorizationHeaderInterceptor,
        ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Network interceptors run after application interceptors, so the log shows the
            // Authorization header and each retry attempt.
            addNetworkInterceptor(loggingInterceptor)
            addInterceptor(ServerMaintenanceInterceptor())
            addInterceptor(authorizationInterceptor)
            // A null timeout keeps OkHttp's defaults; otherwise the one value applies in seconds
            // to call, write and read.
            apolloNetworkConfig.timeout?.let { timeout ->
                callTimeout(timeout, TimeUnit.SECONDS)
                writeTimeout(timeout, TimeUnit.SECONDS)
                readTimeout(timeout, TimeUnit.SECONDS)
            }
        }.build()
    }

    @Singleton
    @Provides
    fun provideApolloClientBuilder(
        apolloNetworkConfig: ApolloNetworkConfig,
        @ApolloOkHttpClient okHttpClient: OkHttpClient,
        typeAdapters: CustomTypeAdapters
    ): ApolloClient.Builder {
        return ApolloClient.Builder().apply {
            serverUrl(apolloNetworkConfig.serverUrl)
            okHttpClient(okHttpClient)
            typeAdapters.list.forEach { pair ->
                addCustomScalarAdapter(pair.first, pair.second)
            }
        }

    }

    @Provides
    fun provideApolloClient(
        builder: ApolloClient.Builder,
        apolloNetworkConfig: ApolloNetworkConfig,
        @ApolloOkHttpClient okHttpClient: OkHttpClient
    ): ApolloClient {
        builder.apply {
            serverUrl(apolloNetworkConfig.serverUrl)
            okHttpClient(okHttpClient)
        }
        return builder.build()
    }
}
