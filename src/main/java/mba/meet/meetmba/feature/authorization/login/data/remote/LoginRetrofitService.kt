package mba.meet.meetmba.feature.authorization.login.data.remote

import mba.meet.meetmba.core.data.model.auth.AuthorizationData
import mba.meet.meetmba.feature.authorization.login.data.model.LoginForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths resolve against the Retrofit base URL. A leading slash would drop any path segment of that
 * base.
 */
interface LoginRetrofitService {

    /**
     * Makes an attempt to log in with the provided credentials.
     *
     * @param loginForm the object with the user's credentials: email and password
     *
     * @return The authorization data
     */
    @POST("token/")
    suspend fun logIn(@Body loginForm: LoginForm): AuthorizationData

    /**
     * Sends a request to reset the user's password to the email provided.
     *
     * @param email a user's email
     */
    @GET("accounts/reset-password/request_password_reset_email")
    suspend fun resetPassword(@Query("email") email: String)
}
