/*
 * Holds the sign-up fields, which Jackson writes and reads under snake_case JSON keys such as
 * first_name and last_name.
 */
package mba.meet.meetmba.feature.authorization.registration.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * password is held here as a plain String and goes into the JSON like the other fields.
 */
data class RegistrationForm(
    @JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") val lastName: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("password") val password: String,
)
