/*
 * Converts field-visibility choices between display string resources and UserFieldVisibility,
 * including a lookup by raw string.
 */
package mba.meet.meetmba.model.user

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.type.UserFieldVisibility

enum class UserPrivacySettings(@StringRes val text: Int) {
    OnlyMe(R.string.profile_privacy_only_me),
    MyNetwork(R.string.profile_privacy_my_network),
    AllNetwork(R.string.profile_privacy_all_network);

    fun toRequestType() = when (this) {
        AllNetwork -> UserFieldVisibility.ALL_NETWORK
        MyNetwork -> UserFieldVisibility.MY_NETWORK
        OnlyMe -> UserFieldVisibility.ONLY_ME
    }

    companion object {
        /**
         * Parses the raw string with UserFieldVisibility.safeValueOf, then maps the result with
         * the overload below.
         */
        operator fun get(rawValue: String): UserPrivacySettings = get(UserFieldVisibility.safeValueOf(rawValue))

        operator fun get(userGender: UserFieldVisibility) = when (userGender) {
            UserFieldVisibility.ALL_NETWORK -> AllNetwork
            UserFieldVisibility.MY_NETWORK -> MyNetwork
            UserFieldVisibility.ONLY_ME -> OnlyMe
            // UNKNOWN__ and MY_NETWORK_AND_SCHOOLS both collapse to AllNetwork, so toRequestType
            // afterwards yields ALL_NETWORK, not the original value.
            UserFieldVisibility.UNKNOWN__ -> AllNetwork
            UserFieldVisibility.MY_NETWORK_AND_SCHOOLS -> AllNetwork
        }
    }
}
