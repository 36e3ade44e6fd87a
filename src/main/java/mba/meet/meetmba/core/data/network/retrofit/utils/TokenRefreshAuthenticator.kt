/*
 * Answers OkHttp authentication challenges by fetching a new token and re-signing the failed
 * request with it. It gives up after repeated challenges, or when no token can be obtained.
 */
package mba.meet.meetmba.core.data.network.retrofit.utils

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher
import mba.meet.meetmba.core.data.network.retrofit.extensions.signWithToken
import mba.meet.meetmba.core.extension.log

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator @Inject constructor(
  private val authTokenRefresher: AuthTokenRefresher
) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
    // The first challenge has no prior response, so the count is 0 and a retry follows. Two or
    // more earlier responses give null, which makes OkHttp stop and return the failed response.
    return if (getRetryCount(response) > 1) {
      null
    } else {
      createSignedRequest(response)
    }
  }

  private fun createSignedRequest(response: Response): Request? {
    return try {
      // runBlocking bridges the suspending refresher into OkHttp's blocking callback. A null token
      // or any thrown error yields null, which ends the retry.
      runBlocking {
        val newToken = authTokenRefresher.getNewToken()
        newToken?.let { response.request.signWithToken(it) }
      }
    } catch (error: Throwable) {
      error.log()
      null
    }
  }

  private fun getRetryCount(response: Response): Int {
    var result = 0
    var priorResponse = response.priorResponse
    while (priorResponse != null) {
      result += 1
      priorResponse = priorResponse.priorResponse
    }
    return result
  }
}
