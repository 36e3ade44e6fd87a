package mba.meet.meetmba.feature.authorization.login.data.remote

import javax.inject.Inject
import mba.meet.meetmba.ObtainTokenMutation
import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.feature.authorization.login.data.model.LoginForm

/**
 * Uses Retrofit for REST login and password reset, and Apollo for the GraphQL JWT mutation.
 */
class LoginRemoteDataSource @Inject constructor(
    var retrofitService: LoginRetrofitService,
    var apolloService: LoginApolloService
) {
    /**
     * Makes an attempt to log in with the provided credentials.
     *
     * @param email a user's email
     * @param password a user's password
     *
     * @return The authorization data
     */
    suspend fun logIn(email: String, password: String): AuthorizationData {
        // The credentials travel in a POST body, not in the URL.
        val loginForm = LoginForm(email, password)
        return retrofitService.logIn(loginForm)
    }

    /**
     * Sends a request to reset the user's password to the email provided.
     *
     * @param email a user's email
     */
    suspend fun resetPassword(email: String) {
        // The email travels as a GET query parameter. Nothing is returned, so success means only
        // that no exception was thrown.
        retrofitService.resetPassword(email)
    }

    /**
     * Makes an attempt to obtain the JWT token with the provided credentials.
     *
     * @param email a user's email
     * @param password a user's password
     *
     * @return The mutation data with the JWT token
     */
    suspend fun obtainJwtToken(email: String, password: String): ObtainTokenMutation.Data =
        apolloService.obtainJwtToken(email, password)
}
