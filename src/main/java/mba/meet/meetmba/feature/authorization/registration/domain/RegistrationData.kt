/*
 * Holds the privacy policy and terms of service URLs as two plain strings.
 */
package mba.meet.meetmba.feature.authorization.registration.domain

data class RegistrationData(
    val privacyPolicyUrl: String,
    val termsOfServiceUrl: String
)
