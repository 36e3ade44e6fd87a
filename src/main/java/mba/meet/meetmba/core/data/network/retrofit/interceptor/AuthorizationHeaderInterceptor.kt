/*
 * Signs each outgoing request with the current bearer token when one is set and otherwise sends it
 * unchanged.
 */
package mba.meet.meetmba.core.data.network.retrofit.interceptor

import mba.meet.meetmba.core.data.network.retrofit.extensions.signWithToken

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationHeaderInterceptor(
    authToken: String?,
) : Interceptor {

    /**
     * Synchronized accessors let another thread swap the token while calls are in flight; each
     * request reads it once.
     */
    @get:Synchronized
    @set:Synchronized
    var authToken: String? = authToken

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            // Null, empty or whitespace-only tokens fall through to the unsigned request.
            this@AuthorizationHeaderInterceptor.authToken.takeIf { !it.isNullOrBlank() }
                ?.let {
                    request().signWithToken(it)?.let(this::proceed)
                } ?: proceed(request())
        }
}
