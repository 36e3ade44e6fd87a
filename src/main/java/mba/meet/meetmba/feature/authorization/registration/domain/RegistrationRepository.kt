/*
 * Domain contract for registration: callers pass the four fields and collect a Flow of
 * AuthorizationData.
 */
package mba.meet.meetmba.feature.authorization.registration.domain

import kotlinx.coroutines.flow.Flow

import mba.meet.meetmba.core.data.model.auth.AuthorizationData

interface RegistrationRepository {

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Flow<AuthorizationData>

}
