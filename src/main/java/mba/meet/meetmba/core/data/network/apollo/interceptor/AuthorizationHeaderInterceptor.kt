/*
 * Signs each outgoing call with the current token when it is non-null and not blank, and otherwise
 * forwards the request unchanged. The token's getter and setter are synchronized, so it can be
 * swapped while calls are running.
 */
package mba.meet.meetmba.core.data.network.apollo.interceptor

import java.io.IOException
import mba.meet.meetmba.core.data.network.apollo.extensions.signWithToken
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationHeaderInterceptor(
    @get:Synchronized @set:Synchronized
    var authToken: String?
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = authToken?.let { token ->
            (if (token.isNotBlank()) token else null)
                ?.let { chain.request().signWithToken(it) }
                ?: run { chain.request() }
        } ?: run { chain.request() }
        return chain.proceed(request)
    }
}
