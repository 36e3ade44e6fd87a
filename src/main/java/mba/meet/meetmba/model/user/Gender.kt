/*
 * Converts profile gender choices between their display string resources, the GenderType used in
 * requests and UserGender values.
 */
package mba.meet.meetmba.model.user

import androidx.annotation.StringRes
import mba.meet.meetmba.R
import mba.meet.meetmba.type.GenderType
import mba.meet.meetmba.type.UserGender

enum class Gender(@StringRes val text: Int) {
    Female(R.string.profile_gender_female),
    Male(R.string.profile_gender_male),
    PreferNotToSay(R.string.profile_gender_prefer_not_to_say);

    /**
     * Each choice maps one-to-one onto a request value, so adding a constant requires a new branch
     * here.
     */
    fun toRequestType() = when (this) {
        Female -> GenderType.FEMALE
        Male -> GenderType.MALE
        PreferNotToSay -> GenderType.PREFER_NOT_TO_SAY
    }

    companion object {
        /**
         * Both null and UNKNOWN__ give null, so callers must handle a missing gender.
         */
        operator fun get(userGender: UserGender?) = when (userGender) {
            UserGender.FEMALE -> Female
            UserGender.MALE -> Male
            UserGender.PREFER_NOT_TO_SAY -> PreferNotToSay
            UserGender.UNKNOWN__ -> null
            null -> null
        }
    }
}
