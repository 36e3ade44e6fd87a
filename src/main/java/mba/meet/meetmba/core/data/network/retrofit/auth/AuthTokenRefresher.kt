/*
 * Declares a suspending call that yields a new token string or null.
 */
package mba.meet.meetmba.core.data.network.retrofit.auth

interface AuthTokenRefresher {

    suspend fun getNewToken(): String?
}
