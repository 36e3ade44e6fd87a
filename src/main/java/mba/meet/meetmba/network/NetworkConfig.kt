/*
 * Groups everything needed to talk to the backend over three channels: Retrofit for REST, Apollo
 * for GraphQL and Scarlet for websockets. Each channel gets its own config, its own authorization
 * interceptor and a ready client or builder, so callers pull all nine pieces from one value.
 */
package mba.meet.meetmba.network

import com.apollographql.apollo3.ApolloClient
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor
import mba.meet.meetmba.network.websocket.ScarletBuilder
import mba.meet.meetmba.network.websocket.ScarletNetworkConfig
import retrofit2.Retrofit
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor as ApolloAuthorizationHeaderInterceptor

/**
 * As a data class it gets equals, hashCode and copy over all nine properties, including the
 * Retrofit instance and both builders.
 */
data class NetworkConfig(
    val retrofitNetworkConfig: RetrofitNetworkConfig,
    val apolloNetworkConfig: ApolloNetworkConfig,
    val scarletNetworkConfig: ScarletNetworkConfig,
    val retrofitAuthorizationInterceptor: AuthorizationHeaderInterceptor,
    val apolloAuthorizationInterceptor: ApolloAuthorizationHeaderInterceptor,
    val scarletAuthorizationInterceptor: AuthorizationQueryInterceptor,
    val retrofit: Retrofit,
    val apolloBuilder: ApolloClient.Builder,
    val scarletBuilder: ScarletBuilder
)
