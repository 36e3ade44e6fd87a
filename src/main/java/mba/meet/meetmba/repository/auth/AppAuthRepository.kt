/*
 * Adds to AuthRepository the AuthService, the jwtToken and wsToken values and a configuration
 * string setter that an implementation must provide.
 */
package mba.meet.meetmba.repository.auth

import mba.meet.meetmba.core.data.repository.AuthRepository
import mba.meet.meetmba.network.auth.AuthService

interface AppAuthRepository : AuthRepository {


    var authService: AuthService

    var jwtToken: String

    var wsToken: String

    fun setConfiguration(configuration: String)

}
