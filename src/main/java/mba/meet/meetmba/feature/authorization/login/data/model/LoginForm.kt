package mba.meet.meetmba.feature.authorization.login.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JsonProperty fixes the JSON keys, so renaming these fields leaves the request body unchanged.
 */
data class LoginForm(
    /** A user's email. */
    @JsonProperty("email") val email: String,
    /** A user's password. */
    @JsonProperty("password") val password: String,
)
