/*
 * Filters profile section rows down to those visible at a requested privacy level, keeping the
 * input order. parse runs each row through checkIfAvailable, which maps the row to a fixed Boolean
 * or a UserPrivacySettings value and then turns that into keep or drop. Settings come from
 * UserPrivacySettingsData, except for education and profession entries, which are looked up by id
 * in their own lists and judged by their own visibility. Every setting comparison goes through
 * isAvailable, so what the levels mean rests on the ordering of UserPrivacySettings.
 */
package mba.meet.meetmba.model.profile

import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData

class PreviewProfileMapper {

    /**
     * Returns a new list of the rows that pass, and an empty data list gives an empty result.
     */
    fun parse(
        requestedPrivacy: UserPrivacySettings,
        data: List<ProfileSectionItem>,
        privacyData: UserPrivacySettingsData,
        educationData: List<UserEducationData>,
        professionData: List<UserProfessionData>,
    ): List<ProfileSectionItem> {
        return data.filter {
            checkIfAvailable(
                requestedPrivacy = requestedPrivacy,
                item = it,
                privacyData = privacyData,
                educationData = educationData,
                professionData = professionData,
            )
        }
    }

    private fun checkIfAvailable(
        requestedPrivacy: UserPrivacySettings,
        item: ProfileSectionItem,
        privacyData: UserPrivacySettingsData,
        educationData: List<UserEducationData>,
        professionData: List<UserProfessionData>,
    ): Boolean {
        // The inner when has no else, so Kotlin requires it to cover every ProfileSectionItem
        // subtype, and a new row type will not compile until it gets a branch here. Its value is
        // typed Any: a Boolean decides directly, a UserPrivacySettings goes through isAvailable,
        // and any other value is dropped by the final else.
        return when (
            val currentPrivacy =
                when (item) {
                    is ProfileSectionItem.BusinessSchool.Achievements -> privacyData.achievements
                    is ProfileSectionItem.BusinessSchool.AdmissionRound -> true
                    is ProfileSectionItem.BusinessSchool.BusinessSchoolItem -> true
                    is ProfileSectionItem.BusinessSchool.SectionHeader -> true
                    is ProfileSectionItem.BusinessSchool.Class -> true
                    is ProfileSectionItem.BusinessSchool.ClubsSocieties -> privacyData.clubs
                    is ProfileSectionItem.BusinessSchool.ClubsSocietiesBox -> false
                    is ProfileSectionItem.BusinessSchool.GraduationYear -> true
                    is ProfileSectionItem.BusinessSchool.ProfileType -> true
                    is ProfileSectionItem.BusinessSchool.YearGroup -> true

                    is ProfileSectionItem.ContactDetails.Address -> true
                    is ProfileSectionItem.ContactDetails.BusinessSchoolEmail -> privacyData.email
                    is ProfileSectionItem.ContactDetails.Email -> privacyData.contactEmail
                    is ProfileSectionItem.ContactDetails.Phone -> privacyData.phone
                    is ProfileSectionItem.ContactDetails.Residence -> privacyData.residence
                    is ProfileSectionItem.ContactDetails.SectionHeader -> return true
                    is ProfileSectionItem.ContactDetails.SocialMedia1 -> privacyData.socialMedia1
                    is ProfileSectionItem.ContactDetails.SocialMedia2 -> privacyData.socialMedia2

                    // Add and the header are matched before the general Education branch, so they
                    // never reach the id lookup: Add is always dropped and the header always kept.
                    ProfileSectionItem.Education.Add -> false
                    ProfileSectionItem.Education.SectionHeader -> true
                    is ProfileSectionItem.Education -> {
                        // Returns from checkIfAvailable directly, skipping the outer when, and an
                        // entry whose id is missing from educationData is dropped.
                        return isEducationAvailable(
                            educationData = educationData,
                            id = item.educationId,
                            requestedPrivacy = requestedPrivacy,
                        )
                    }

                    is ProfileSectionItem.FYI.FYIEveryoneItem -> false
                    is ProfileSectionItem.FYI.FYIItem -> false
                    is ProfileSectionItem.FYI.FYIMyNetworkItem -> false
                    // All FYI rows are dropped while the FYI header is kept. The Interests and
                    // ProfessionalDirections headers instead follow their section's setting, so
                    // they disappear together with their item.
                    ProfileSectionItem.FYI.SectionHeader -> true

                    is ProfileSectionItem.Interests.Item -> privacyData.interests
                    is ProfileSectionItem.Interests.SectionHeader -> privacyData.interests

                    is ProfileSectionItem.OfficialProfile.Role -> true
                    is ProfileSectionItem.OfficialProfile.SectionHeader -> true
                    is ProfileSectionItem.OfficialProfile.Website -> true

                    is ProfileSectionItem.Personal.Avatar -> true
                    is ProfileSectionItem.Personal.DateOfBirth -> privacyData.birthDate
                    is ProfileSectionItem.Personal.FirstName -> true
                    is ProfileSectionItem.Personal.Gender -> privacyData.gender
                    is ProfileSectionItem.Personal.Languages -> privacyData.languages
                    is ProfileSectionItem.Personal.LanguagesBox -> false
                    is ProfileSectionItem.Personal.LastName -> true
                    is ProfileSectionItem.Personal.Location -> privacyData.location
                    is ProfileSectionItem.Personal.Nationality -> privacyData.nationalities
                    is ProfileSectionItem.Personal.NationalityBox -> false
                    is ProfileSectionItem.Personal.SectionHeader -> true

                    // Add, the header and the box rows must stay above the general Profession
                    // branch, because when takes the first match.
                    ProfileSectionItem.Profession.Add -> false
                    ProfileSectionItem.Profession.SectionHeader -> true
                    is ProfileSectionItem.Profession.IndustryBox -> false
                    is ProfileSectionItem.Profession.TypeBox -> false
                    is ProfileSectionItem.Profession -> return isProfessionAvailable(
                        professionData = professionData,
                        id = item.professionId,
                        requestedPrivacy = requestedPrivacy,
                    )

                    is ProfileSectionItem.ProfessionalDirections.Item -> privacyData.professionalDirections
                    is ProfileSectionItem.ProfessionalDirections.SectionHeader -> privacyData.professionalDirections
                }
        ) {
            is UserPrivacySettings -> isAvailable(
                setting = currentPrivacy,
                requestedPrivacy = requestedPrivacy,
            )

            is Boolean -> currentPrivacy

            else -> false
        }
    }

    /**
     * Finds the first entry with the given id and compares its visibility. No matching entry gives
     * false instead of an exception, and duplicate ids resolve to the first match.
     */
    private fun isEducationAvailable(
        educationData: List<UserEducationData>,
        id: Int,
        requestedPrivacy: UserPrivacySettings,
    ): Boolean {
        return educationData
            .firstOrNull { it.id == id }
            ?.visibility
            ?.let {
                isAvailable(
                    setting = it,
                    requestedPrivacy = requestedPrivacy,
                )
            }
            ?: false
    }

    /**
     * Uses the same lookup as isEducationAvailable, but reads the visibility from the entry's
     * baseData.
     */
    private fun isProfessionAvailable(
        professionData: List<UserProfessionData>,
        id: Int,
        requestedPrivacy: UserPrivacySettings,
    ): Boolean {
        return professionData
            .firstOrNull { it.id == id }
            ?.baseData
            ?.visibility
            ?.let {
                isAvailable(
                    setting = it,
                    requestedPrivacy = requestedPrivacy,
                )
            }
            ?: false
    }

    /**
     * Keeps a row when its setting compares at or above requestedPrivacy in the natural order of
     * UserPrivacySettings, so a setting equal to the requested level passes.
     */
    private fun isAvailable(
        setting: UserPrivacySettings,
        requestedPrivacy: UserPrivacySettings,
    ): Boolean {
        return setting >= requestedPrivacy
    }

}
