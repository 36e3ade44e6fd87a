/*
 * Adds an Accept-Language header, taken from the JVM default locale as a BCP 47 tag such as
 * "en-US", to every outgoing request, replacing any value already set.
 */
package mba.meet.meetmba.core.data.network.retrofit.interceptor

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AcceptLanguageHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The locale is read on each request, so a default-locale change applies to the next call.
        val locale = Locale.getDefault()
        return chain.proceed(addAcceptLanguage(request, locale))
    }

    private fun addAcceptLanguage(request: Request, locale: Locale): Request {
        return request.newBuilder()
            .header("Accept-Language", locale.toLanguageTag())
            .build()
    }
}
