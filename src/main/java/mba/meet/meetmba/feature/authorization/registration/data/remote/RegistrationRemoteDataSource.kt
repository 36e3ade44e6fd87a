/*
 * Builds a RegistrationForm from the four registration fields and sends it through the Retrofit
 * service, returning the server's AuthorizationData unchanged.
 */
package mba.meet.meetmba.feature.authorization.registration.data.remote

import javax.inject.Inject

import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.feature.authorization.registration.data.model.RegistrationForm

class RegistrationRemoteDataSource @Inject constructor(
    private val service: RegistrationRetrofitService
) {

    suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): AuthorizationData {
        // The argument order must match RegistrationForm's constructor: first name, last name,
        // email, then password.
        val form = RegistrationForm(firstName, lastName, email, password)
        return service.register(form)
    }

}
