/*
 * Pairs the access and refresh tokens with a separate JWT string.
 */
package mba.meet.meetmba.core.data.model.auth

data class AppAuthorizationData(
    val authorizationData: AuthorizationData,
    val jwtToken: String
)
