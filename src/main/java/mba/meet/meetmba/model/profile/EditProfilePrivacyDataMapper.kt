/*
 * Turns a user's stored profile data into the rows of the privacy editing screen, one list per
 * profile section. Each parse method builds its rows in a fixed order. Rows that carry a
 * visibility take it from UserPrivacySettingsData, and fall back to UserPrivacySettings.AllNetwork
 * when that object or the field is null. Education and profession rows are built one per entry,
 * with a header string from the matching private getHeader overload. The class holds no state, so
 * its methods can be called in any order.
 */
package mba.meet.meetmba.model.profile

import mba.meet.meetmba.model.profile.sections.ProfilePrivacyItem
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData

class EditProfilePrivacyDataMapper {

    /**
     * Returns eight rows in display order: avatar, first name, last name, date of birth, gender,
     * nationality, languages and location. Only the last five carry a setting, and a null data
     * gives each of them AllNetwork.
     */
    fun parsePersonal(
        data: UserPrivacySettingsData?,
        basicData: UserBasicData,
        businessSchoolData: UserBusinessSchoolData?,
    ): List<ProfilePrivacyItem.Personal> {
        val result = mutableListOf<ProfilePrivacyItem.Personal>()

        // avatar
        result.add(parseAvatar(basicData, businessSchoolData))

        // first name
        result.add(ProfilePrivacyItem.Personal.FirstName)

        // last name
        result.add(ProfilePrivacyItem.Personal.LastName)

        // date of birth
        result.add(
            ProfilePrivacyItem.Personal.DateOfBirth(data?.birthDate ?: UserPrivacySettings.AllNetwork)
        )

        // gender
        result.add(
            ProfilePrivacyItem.Personal.Gender(data?.gender ?: UserPrivacySettings.AllNetwork)
        )

        // nationality
        result.add(
            ProfilePrivacyItem.Personal.Nationality(data?.nationalities ?: UserPrivacySettings.AllNetwork)
        )

        // languages
        result.add(
            ProfilePrivacyItem.Personal.Languages(data?.languages ?: UserPrivacySettings.AllNetwork)
        )

        // location
        result.add(
            ProfilePrivacyItem.Personal.Location(data?.location ?: UserPrivacySettings.AllNetwork)
        )

        return result
    }

    /**
     * Joins class and year group with a comma only when both are non-empty. For example, class "B"
     * and year group "Y1" give "B, Y1", only "B" gives "B", and only "Y1" gives "Y1". A null
     * businessSchoolData gives an empty subtitle.
     */
    fun parseAvatar(
        data: UserBasicData,
        businessSchoolData: UserBusinessSchoolData?,
    ): ProfilePrivacyItem.Personal.Avatar {
        var subtitle = ""

        val yearGroup = businessSchoolData?.yearGroup ?: ""
        val mbaClass = businessSchoolData?.schoolClass ?: ""

        subtitle += if (mbaClass.isNotEmpty() && yearGroup.isNotEmpty()) "$mbaClass, " else mbaClass

        subtitle += yearGroup

        return ProfilePrivacyItem.Personal.Avatar(
            fullName = data.getFullName(),
            subTitle = subtitle,
            avatar = data.avatar
        )
    }

    /**
     * Returns eight rows. The six school detail rows are fixed, and only clubs and achievements
     * carry a setting, defaulting to AllNetwork when data or the field is null.
     */
    fun parseBusinessSchool(
        data: UserPrivacySettingsData?,
    ): List<ProfilePrivacyItem.BusinessSchool> {
        val result = mutableListOf<ProfilePrivacyItem.BusinessSchool>()

        // Main box
        result.add(ProfilePrivacyItem.BusinessSchool.BusinessSchoolItem)

        // profile type
        result.add(ProfilePrivacyItem.BusinessSchool.ProfileType)

        // admission
        result.add(ProfilePrivacyItem.BusinessSchool.AdmissionRound)

        // graduation year
        result.add(ProfilePrivacyItem.BusinessSchool.GraduationYear)

        // year group
        result.add(ProfilePrivacyItem.BusinessSchool.YearGroup)

        // class
        result.add(ProfilePrivacyItem.BusinessSchool.Class)

        // Clubs
        result.add(ProfilePrivacyItem.BusinessSchool.ClubsSocieties(value = data?.clubs ?: UserPrivacySettings.AllNetwork))

        // Achievements
        result.add(ProfilePrivacyItem.BusinessSchool.Achievements(value = data?.achievements ?: UserPrivacySettings.AllNetwork))

        return result
    }

    /**
     * Maps each entry to one row in input order, carrying the entry's own visibility rather than
     * anything from UserPrivacySettingsData. An empty list gives no rows.
     */
    fun parseEducation(
        data: List<UserEducationData>,
    ): List<ProfilePrivacyItem.Education> {
        return data.map {
            ProfilePrivacyItem.Education.EducationItem(
                educationId = it.id,
                titleString = getHeader(it),
                value = it.visibility,
            )
        }
    }

    private fun getHeader(data: UserEducationData): String {
        // date
        var result = data.endYear
            ?.let { endYear -> "${data.startYear} - $endYear" }
            ?: data.startYear.toString()

        // institution
        result += ": ${data.institution}"

        // qualification
        data.qualification
            ?.ifEmpty { null }
            ?.let { qualification ->
                result += ", $qualification"
            }

        // subject
        data.subject
            ?.ifEmpty { null }
            ?.let { subject ->
                result += ", $subject"
            }

        return result
    }

    /**
     * Works like parseEducation, but only the id comes from the entry itself, while the header and
     * visibility come from its baseData.
     */
    fun parseProfessions(
        data: List<UserProfessionData>,
    ): List<ProfilePrivacyItem.Profession> {
        return data.map {
            ProfilePrivacyItem.Profession.ProfessionItem(
                professionId = it.id,
                titleString = getHeader(it.baseData),
                value = it.baseData.visibility,
            )
        }
    }

    /**
     * Builds the date part first, then appends position after ": " and company after ", ". A
     * separator is dropped when nothing precedes it, so the header never starts with punctuation.
     */
    private fun getHeader(data: UserProfessionBaseData): String {
        // date
        var result = if (data.isCurrent) {
            data.startYear?.let { startYear -> "$startYear - Present" } ?: "Present"
        } else {
            // For a past job, both years give "S - E", only the end gives "E", only the start
            // gives "S", and neither gives an empty string. For example, no years, position "P"
            // and company "C" give "P, C".
            data.endYear
                ?.let { endYear -> data.startYear?.let { startYear -> "$startYear - $endYear" } ?: endYear.toString() }
                ?: data.startYear
                    ?.toString()
                ?: ""
        }

        // position
        data.position
            .ifEmpty { null }
            ?.let { position ->
                result += if (result.isEmpty()) position else ": $position"
            }

        // company
        data.company
            .ifEmpty { null }
            ?.let { company ->
                result += if (result.isEmpty()) company else ", $company"
            }

        return result
    }

    /**
     * Returns one row whose setting defaults to AllNetwork when data or its professionalDirections
     * field is null.
     */
    fun parseProfessionalDirections(
        data: UserPrivacySettingsData?,
    ): List<ProfilePrivacyItem.ProfessionalDirections> {
        val result = mutableListOf<ProfilePrivacyItem.ProfessionalDirections>()

        // Item
        result.add(
            ProfilePrivacyItem.ProfessionalDirections.ProfessionalDirectionsItem(
                value = data?.professionalDirections
                    ?: UserPrivacySettings.AllNetwork,
            )
        )

        return result
    }

    /**
     * Works like parseProfessionalDirections, giving a one-row list for interests.
     */
    fun parseInterests(
        data: UserPrivacySettingsData?,
    ): List<ProfilePrivacyItem.Interests> {
        val result = mutableListOf<ProfilePrivacyItem.Interests>()

        // Item
        result.add(
            ProfilePrivacyItem.Interests.InterestsItem(
                value = data?.interests ?: UserPrivacySettings.AllNetwork
            )
        )

        return result
    }

    /**
     * Takes no input and returns the same two rows on every call, my network first, with no
     * setting on either.
     */
    fun parseFyi(): List<ProfilePrivacyItem.FYI> {
        val result = mutableListOf<ProfilePrivacyItem.FYI>()

        // my network
        result.add(ProfilePrivacyItem.FYI.FYIMyNetworkItem)

        // everyone
        result.add(ProfilePrivacyItem.FYI.FYIEveryoneItem)

        return result
    }

    /**
     * Returns six rows. The business school email row carries no setting here, while email, phone,
     * both social media rows and residence each take their field or AllNetwork. In
     * PreviewProfileMapper the business school email row is gated by the separate email setting.
     */
    fun parseContactDetails(
        data: UserPrivacySettingsData?,
    ): List<ProfilePrivacyItem.ContactDetails> {
        val result = mutableListOf<ProfilePrivacyItem.ContactDetails>()

        // business school email
        result.add(ProfilePrivacyItem.ContactDetails.BusinessSchoolEmail)

        // email
        result.add(
            ProfilePrivacyItem.ContactDetails.Email(
                value = data?.contactEmail ?: UserPrivacySettings.AllNetwork
            )
        )

        // phone
        result.add(
            ProfilePrivacyItem.ContactDetails.Phone(
                value = data?.phone ?: UserPrivacySettings.AllNetwork
            )
        )

        // social media 1
        result.add(
            ProfilePrivacyItem.ContactDetails.SocialMedia1(
                value = data?.socialMedia1 ?: UserPrivacySettings.AllNetwork
            )
        )

        // social media 2
        result.add(
            ProfilePrivacyItem.ContactDetails.SocialMedia2(
                value = data?.socialMedia2 ?: UserPrivacySettings.AllNetwork
            )
        )

        // residence
        result.add(
            ProfilePrivacyItem.ContactDetails.Residence(
                value = data?.residence ?: UserPrivacySettings.AllNetwork
            )
        )

        return result
    }

}
