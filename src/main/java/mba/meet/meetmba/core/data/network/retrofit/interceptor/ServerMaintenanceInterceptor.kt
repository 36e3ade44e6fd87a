/*
 * Retries requests that fail with server errors and blocks the calling thread between attempts. A
 * 500 is retried up to two more times, one second apart. Any code above 500 is retried every five
 * seconds with no cap. Each discarded response is closed before the next attempt so its connection
 * is released.
 */
package mba.meet.meetmba.core.data.network.retrofit.interceptor

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class ServerMaintenanceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)

        response = when {
            response.code == 500 -> retryOn500(chain, request, response)
            response.code > 500 -> retryOn500Plus(chain, request, response)
            else -> response
        }
        return response
    }

    private fun retryOn500(
        chain: Interceptor.Chain,
        request: Request,
        previousResponse: Response
    ): Response {
        var response = previousResponse
        var retryCount = 0

        do {
            // The counter is raised before each attempt. Trace: 500, 500, 500 gives three calls in
            // total, and the last 500 is returned. A code above 500 on a retry is returned without
            // switching to the 500-plus loop.
            retryCount++
            response.close()
            Timber.d("Request is not successful - $retryCount")
            // runBlocking holds the OkHttp worker thread for the whole delay.
            runBlocking {
                delay(1000)
            }
            response = chain.proceed(request)
        } while (response.code == 500 && retryCount < 2)
        return response
    }

    private fun retryOn500Plus(
        chain: Interceptor.Chain,
        request: Request,
        previousResponse: Response
    ): Response {
        var response = previousResponse
        var retryCount = 0

        do {
            retryCount++
            response.close()
            Timber.d("Request error 500+ - retry: $retryCount")
            runBlocking {
                delay(5000)
            }

            // Unlike the 500 path, there is no retry cap. The loop ends only when a code of 500 or
            // below comes back, and a 500 here is returned without further retry.
            response = chain.proceed(request)

        } while (response.code > 500)
        return response
    }
}
