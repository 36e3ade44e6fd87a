/*
 * Declares the Retrofit endpoint that posts a RegistrationForm body to accounts/create/ and
 * decodes the reply as AuthorizationData.
 */
package mba.meet.meetmba.feature.authorization.registration.data.remote

import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.feature.authorization.registration.data.model.RegistrationForm

import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationRetrofitService {

    /**
     * Because this is a suspend function with a plain return type, Retrofit throws an
     * HttpException for a non-2xx reply instead of returning it.
     */
    @POST("accounts/create/")
    suspend fun register(@Body registrationForm: RegistrationForm): AuthorizationData
}
