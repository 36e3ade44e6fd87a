/*
 * Rewrites successful 204 and 205 responses to 200. It keeps the body when its length is known and
 * otherwise substitutes an empty text/plain body. All other responses pass through untouched.
 */
package mba.meet.meetmba.core.data.network.retrofit.interceptor

import javax.net.ssl.HttpsURLConnection

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class EmptyBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return when {
            response.isSuccessful && (response.code == 204 || response.code == 205) ->
                if ((response.body?.contentLength() ?: -1L) >= 0) {
                    response.newBuilder().code(HttpsURLConnection.HTTP_OK).build()
                } else {
                    response.newBuilder()
                        .code(HttpsURLConnection.HTTP_OK)
                        .body("".toResponseBody("text/plain".toMediaType()))
                        .build()
                }
            else -> response
        }
    }
}
