/*
 * Maps the JSON fields "access" and "refresh" onto two nullable tokens, ignores unknown fields and
 * leaves null tokens out when written.
 */
package mba.meet.meetmba.core.data.model.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthorizationData(
    @JsonProperty("access")
    val accessToken: String? = null,

    @JsonProperty("refresh")
    val refreshToken: String? = null
)
