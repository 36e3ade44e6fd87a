/*
 * Retries a call when the server answers with a 5xx code, blocking the calling thread between
 * attempts. A 500 gets at most two more tries, one second apart. Codes above 500 are retried every
 * five seconds until a code of 500 or below arrives. The last response is returned, and each
 * superseded one is closed before the retry.
 */
package mba.meet.meetmba.core.data.network.apollo.interceptor

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class ServerMaintenanceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response = chain.proceed(originalRequest)

        when {
            response.code == 500 -> response = retryOn500(chain = chain, originalRequest = originalRequest, originalResponse = response)
            response.code > 500 -> response = retryOn500Plus(chain = chain, originalRequest = originalRequest, originalResponse = response)
        }

        return response
    }

    private fun retryOn500(chain: Interceptor.Chain, originalRequest: Request, originalResponse: Response): Response {
        var retryCount = 0
        var response = originalResponse
        // Example: answers of 500, 500, 500 raise retryCount to 1 and then 2, and the loop stops,
        // returning the third 500.
        do {
            retryCount++

            response.close()
            Timber.d("Request is not successful - $retryCount")
            runBlocking {
                delay(RETRY_TIME)
            }
            response = chain.proceed(originalRequest)
        } while (response.code in 500..500 && retryCount < MAX_RETRY_500)

        return response
    }

    // Keeps retrying without a limit while the server answers with a code above 500.
    private fun retryOn500Plus(chain: Interceptor.Chain, originalRequest: Request, originalResponse: Response): Response {
        var retryCount = 0
        var response = originalResponse
        do {
            retryCount++

            response.close()
            Timber.d("Request error 500+ - retry: $retryCount")
            runBlocking {
                delay(RETRY_TIME * 5)
            }
            response = chain.proceed(originalRequest)
        } while (response.code > 500)

        return response
    }

    companion object {
        /**
         * Counts retries after the first 500, so a 500 leads to at most three calls in all.
         */
        const val MAX_RETRY_500 = 2
        const val RETRY_TIME = 1000L
    }
}
