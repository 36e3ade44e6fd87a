/*
 * Holds fixed URLs as compile-time constants: three support-article links and a prefix for
 * video-call addresses.
 */
package mba.meet.meetmba.config

object Constants {
    const val termsAndConditionsUrl = "https://support.example/hc/en-us/articles/360009301312-Terms-of-use"
    const val privacyPolicyUrl = "https://support.example/hc/en-us/articles/360009513431-Privacy-policy"
    const val registrationRequirementsUrl = "https://support.example/hc/en-us/articles/360007969452-Requirements-for-joining"
    const val videoCallUrlPrefix = "https://meet.jit.si/sampleapp-"
}
