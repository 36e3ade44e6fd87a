/*
 * Checks the OkHttp clients the app's modules build, each pointed at a MockWebServer that tearDown
 * shuts down. The REST client from RetrofitModule has an authorization interceptor holding "old"
 * and a TokenRefreshAuthenticator over a counting refresher; tests read the recorded requests in
 * order with takeRequest. The GraphQL client from ApolloModule carries an interceptor whose token
 * a test changes between calls, and the WebSocket query interceptor sits in a bare client to check
 * the token in its handshake URL and its one retry.
 */
package mba.meet.meetmba.core.data.network

import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator
import mba.meet.meetmba.network.websocket.AuthorizationQueryInterceptor
import mba.meet.meetmba.network.websocket.WebSocketTokenRefresher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor as ApolloAuthorizationHeaderInterceptor

/** The authorization each client sends, and the REST client's token refresh on 401. */
class NetworkClientsTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Hands out the same token on every call and counts the calls, so a test can tell how many
     * refreshes the authenticator asked for.
     */
    private class CountingRefresher(private val token: String) : AuthTokenRefresher {
        var calls = 0
        override suspend fun getNewToken(): String = token.also { calls++ }
    }

    private fun restClient(refresher: AuthTokenRefresher): OkHttpClient = RetrofitModule.provideOkHttpClient(
        RetrofitNetworkConfig(serverUrl = server.url("/").toString(), timeout = 5),
        HttpLoggingInterceptor(),
        "2.0",
        AuthorizationHeaderInterceptor("old"),
        TokenRefreshAuthenticator(refresher)
    )

    /**
     * Runs a blocking GET and returns just the status code; use closes the response so its
     * connection is released.
     */
    private fun OkHttpClient.get(path: String) =
        newCall(Request.Builder().url(server.url(path)).build()).execute().use { it.code }

    @Test
    fun restCallAnswered401IsRetriedOnceWithARefreshedBearerToken() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("{}"))
        val refresher = CountingRefresher("new")

        // The caller sees only the final 200; the first 401 is handled inside the client by
        // refreshing and resending.
        assertEquals(200, restClient(refresher).get("/huddles/temporary-token/"))

        val first = server.takeRequest()
        val retried = server.takeRequest()
        assertEquals("Bearer old", first.getHeader("Authorization"))
        assertEquals("Bearer new", retried.getHeader("Authorization"))
        // The version passed to provideOkHttpClient is also sent on the resent request.
        assertEquals("2.0", retried.getHeader("X-BaseApp-Version"))
        assertEquals(1, refresher.calls)
    }

    @Test
    fun restClientGivesUpAfterTwoRefreshes() {
        // Four 401s are queued but only three are used: the first call plus two resends, each
        // after one refresh, after which the 401 reaches the caller.
        repeat(4) { server.enqueue(MockResponse().setResponseCode(401)) }
        val refresher = CountingRefresher("still-rejected")

        assertEquals(401, restClient(refresher).get("/token/refresh/"))

        assertEquals(3, server.requestCount)
        assertEquals(2, refresher.calls)
    }

    @Test
    fun graphQlClientSendsTheJwtWhileOneIsSet() {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val interceptor = ApolloAuthorizationHeaderInterceptor("jwt-1")
        val client = ApolloModule().provideOkHttpClient(
            ApolloNetworkConfig(serverUrl = server.url("/graphql").toString(), timeout = 5),
            HttpLoggingInterceptor(),
            interceptor
        )

        client.get("/graphql")
        // Clearing the token stops the header being sent at all, as the second recorded request
        // shows.
        interceptor.authToken = ""
        client.get("/graphql")

        // The GraphQL client uses the "JWT" prefix, where the REST client uses "Bearer".
        assertEquals("JWT jwt-1", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun webSocketHandshakeCarriesTheTokenAndIsRetriedOnceWithARefreshedOne() {
        // A 403 on the handshake, not a 401, is what makes this interceptor fetch a new token.
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setBody("{}"))
        val interceptor = AuthorizationQueryInterceptor(object : WebSocketTokenRefresher {
            override suspend fun refreshToken() = "ws-2"
        }, "ws-1")
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()

        assertEquals(200, client.get("/huddle/"))

        // The token travels as a query parameter; the retry carries the refreshed one, and the
        // interceptor keeps it for later handshakes.
        assertEquals("/huddle/?token=ws-1", server.takeRequest().path)
        assertEquals("/huddle/?token=ws-2", server.takeRequest().path)
        assertEquals("ws-2", interceptor.authToken)
    }
}
