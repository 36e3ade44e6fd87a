/*
 * Signs each outgoing OkHttp request by adding the current auth token as a "token" query
 * parameter. On an error status it asks the refresher for a new token and retries once.
 */
package mba.meet.meetmba.network.websocket

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationQueryInterceptor(
    private val refresher: WebSocketTokenRefresher,
    @get:Synchronized @set:Synchronized var authToken: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request.sign())

        // On an error response, refresh the token and retry once with the new one
        if (response.code >= 400) {
            // runBlocking holds the OkHttp calling thread until the suspend refresh returns. The
            // result is stored even when it is blank.
            authToken = runBlocking { refresher.refreshToken() }
            // With a blank token, the failed first response is returned unchanged. Otherwise it is
            // closed before the retry, so its connection is released.
            if (authToken.isNotBlank()) {
                response.close()
                response = chain.proceed(request.sign())
            }
        }

        return response
    }

    /**
     * Always applied to the unsigned original request, so a retried request carries only the new
     * token and never both.
     */
    private fun Request.sign(): Request {
        val url = url
            .newBuilder()
            .addQueryParameter("token", authToken)
            .build()

        return newBuilder()
            .url(url)
            .build()
    }
}
