/*
 * Declares a Retrofit call that posts AuthorizationData to token/refresh/ and returns the
 * refreshed AuthorizationData.
 */
package mba.meet.meetmba.network.auth

import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("token/refresh/")
    suspend fun refreshAuthData(@Body refreshToken: AuthorizationData): AuthorizationData
}
