/*
 * Converts the user payloads returned by the generated GraphQL queries into the app's UserDTO
 * model and its per-section data objects. The two top-level parse overloads split a query result
 * into its fragments and hand each one to a matching overload, passing the same userId down so
 * every section record carries it. Empty strings are turned into null throughout, name lists are
 * flattened into comma-joined strings, and history entries get an order taken from their list
 * position. The class keeps no state, so any overload can be called alone and in any order.
 */
package mba.meet.meetmba.model.profile

import mba.meet.meetmba.CurrentUserQuery
import mba.meet.meetmba.UserQuery
import mba.meet.meetmba.fragment.UserBasic
import mba.meet.meetmba.fragment.UserBusinessSchool
import mba.meet.meetmba.fragment.UserContactDetails
import mba.meet.meetmba.fragment.UserEducation
import mba.meet.meetmba.fragment.UserEducationHistory
import mba.meet.meetmba.fragment.UserFyi
import mba.meet.meetmba.fragment.UserInterests
import mba.meet.meetmba.fragment.UserOfficialProfile
import mba.meet.meetmba.fragment.UserPersonal
import mba.meet.meetmba.fragment.UserPrivacySettings.PrivacySettings
import mba.meet.meetmba.fragment.UserProfession
import mba.meet.meetmba.fragment.UserProfessionHistory
import mba.meet.meetmba.fragment.UserProfessionalDirections
import mba.meet.meetmba.model.dictionaries.Industry
import mba.meet.meetmba.model.dictionaries.ProfessionType
import mba.meet.meetmba.model.user.Gender
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData
import mba.meet.meetmba.type.UserEducationEndMonth
import mba.meet.meetmba.type.UserEducationStartMonth
import mba.meet.meetmba.type.UserProfessionEndMonth
import mba.meet.meetmba.type.UserProfessionStartMonth

class UserDataMapper {

    /**
     * Builds a UserDTO for a user loaded by UserQuery; this payload has no privacy fragment, so
     * privacySettings is not passed and is left to whatever UserDTO does when that argument is
     * omitted.
     */
    fun parse(userId: Int, userData: UserQuery.User): UserDTO {
        return UserDTO(
            basicData = parse(userData.userBasic, userId),
            fyi = parse(userData.userFyi, userId),
            personal = parse(userData.userPersonal, userId),
            officialProfile = parse(userData.userOfficialProfile, userId),
            businessSchool = parse(userData.userBusinessSchool, userId),
            contactDetails = parse(userData.userContactDetails, userId),
            education = parse(userData.userEducationHistory, userId),
            professions = parse(userData.userProfessionHistory, userId),
            professionalDirections = parse(userData.userProfessionalDirections, userId),
            interests = parse(userData.userInterests, userId)
        )
    }

    /**
     * Same mapping as the UserQuery overload, plus the privacy settings section, which only the
     * current-user query provides.
     */
    fun parse(userId: Int, userData: CurrentUserQuery.CurrentUser): UserDTO {
        // The privacy block may be absent; it is mapped only when present, otherwise
        // privacySettings is passed as null.
        val privacySettings = userData.userPrivacySettings.privacySettings
        return UserDTO(
            basicData = parse(userData.userBasic, userId),
            fyi = parse(userData.userFyi, userId),
            personal = parse(userData.userPersonal, userId),
            officialProfile = parse(userData.userOfficialProfile, userId),
            businessSchool = parse(userData.userBusinessSchool, userId),
            contactDetails = parse(userData.userContactDetails, userId),
            education = parse(userData.userEducationHistory, userId),
            professions = parse(userData.userProfessionHistory, userId),
            professionalDirections = parse(userData.userProfessionalDirections, userId),
            interests = parse(userData.userInterests, userId),
            privacySettings = privacySettings?.let { parse(it, userId) }
        )
    }

    /**
     * Uses the userId argument as the id instead of reading one from the fragment; empty email or
     * name strings are stored as null, and only the avatar's path is kept.
     */
    fun parse(data: UserBasic, userId: Int): UserBasicData {
        return UserBasicData(
            id = userId,
            email = data.email?.takeIf { it.isNotEmpty() },
            firstName = data.firstName?.takeIf { it.isNotEmpty() },
            lastName = data.lastName?.takeIf { it.isNotEmpty() },
            avatar = data.avatar?.path,
            conversationId = data.conversationId,
            relationStatus = data.relationStatus
        )
    }

    fun parse(data: UserFyi, userId: Int): UserFyiData {
        return UserFyiData(
            userId = userId,
            fyi = data.fyi?.takeIf { it.isNotEmpty() },
            fyiEveryone = data.fyiEveryone?.takeIf { it.isNotEmpty() },
            fyiNetwork = data.fyiNetwork?.takeIf { it.isNotEmpty() }
        )
    }

    fun parse(data: UserPersonal, userId: Int): UserPersonalData {
        // joinToString uses its default ", " separator, so nationalities named A and B become "A,
        // B"; an empty list joins to "", which is then stored as null.
        val nationalityList = data.nationalities.joinToString { item -> item.name }
        val nationalities = if (nationalityList.isEmpty()) {
            null
        } else {
            nationalityList
        }
        // Languages are flattened the same way, with an empty list ending up as null.
        val languageList = data.languages.joinToString { item -> item.name }
        val languages = if (languageList.isEmpty()) {
            null
        } else {
            languageList
        }
        // Gender is resolved through Gender's indexing operator from the raw gender value; the
        // location keeps only its name, with an empty name stored as null.
        return UserPersonalData(
            userId = userId,
            birthDate = data.birthDate,
            gender = Gender[data.gender],
            nationalities = nationalities,
            languages = languages,
            location = data.location?.name?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * businessSchoolName is read without a null check, so only emptiness turns it into null; a
     * missing isOfficialProfile flag is read as false.
     */
    fun parse(data: UserOfficialProfile, userId: Int): UserOfficialProfileData {
        return UserOfficialProfileData(
            userId = userId,
            businessSchoolName = data.businessSchoolName.takeIf { it.isNotEmpty() },
            website = data.website?.takeIf { it.isNotEmpty() },
            isOfficialProfile = data.isOfficialProfile ?: false
        )
    }

    fun parse(data: UserBusinessSchool, userId: Int): UserBusinessSchoolData {
        // Club names are joined with ", " like nationalities, and an empty club list becomes null.
        val clubList = data.clubs.joinToString { item -> item.name }
        val clubs = if (clubList.isEmpty()) {
            null
        } else {
            clubList
        }
        return UserBusinessSchoolData(
            userId = userId,
            businessSchool = data.businessSchool?.name?.takeIf { it.isNotEmpty() },
            profileType = data.profileType?.takeIf { it.isNotEmpty() },
            admissionRound = data.admissionRound?.name?.takeIf { it.isNotEmpty() },
            graduation = data.graduation?.name?.takeIf { it.isNotEmpty() },
            yearGroup = data.yearGroup?.name?.takeIf { it.isNotEmpty() },
            schoolClass = data.schoolClass?.name?.takeIf { it.isNotEmpty() },
            clubs = clubs,
            achievements = data.achievements?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Null entries are dropped before indexing, so order counts only non-null entries; entries
     * whose id is not an integer are dropped after indexing, so gaps can remain. For [null, A, B
     * with id "x", C], A gets order 0, B is dropped and C gets order 2. A missing history gives an
     * empty list.
     */
    fun parse(data: UserEducationHistory, userId: Int): List<UserEducationData> {
        return data.educationHistory
            ?.mapNotNull { it?.userEducation }
            ?.mapIndexed { index, item -> parse(item, userId, index) }
            ?.filterNotNull()
            ?: emptyList()
    }

    /**
     * Returns null when the id string is not an integer: the return inside the constructor
     * arguments leaves the method before any record is built.
     */
    fun parse(data: UserEducation, userId: Int, order: Int): UserEducationData? {
        return UserEducationData(
            userId = userId,
            id = data.id.toIntOrNull() ?: return null,
            startMonth = data.startMonth?.takeIf { it != UserEducationStartMonth.UNKNOWN__ }?.ordinal,
            startYear = data.startYear,
            endMonth = data.endMonth?.takeIf { it != UserEducationEndMonth.UNKNOWN__ }?.ordinal,
            endYear = data.endYear,
            institution = data.institution.name,
            qualification = data.qualification?.name?.takeIf { it.isNotEmpty() },
            subject = data.subject?.name?.takeIf { it.isNotEmpty() },
            grade = data.grade?.name?.takeIf { it.isNotEmpty() },
            order = order,
            visibility = UserPrivacySettings[data.visibility.rawValue]
        )
    }

    /**
     * Same steps as the education history: nulls are removed before indexing and entries with a
     * non-numeric id after it, so order values may skip numbers.
     */
    fun parse(data: UserProfessionHistory, userId: Int): List<UserProfessionData> {
        return data.professionHistory
            ?.mapNotNull { it?.userProfession }
            ?.mapIndexed { index, item -> parse(item, userId, index) }
            ?.filterNotNull()
            ?: emptyList()
    }

    /**
     * Returns null when the profession id is not an integer; industries or types with a
     * non-numeric id are skipped one by one without dropping the profession.
     */
    fun parse(data: UserProfession, userId: Int, order: Int): UserProfessionData? {
        return UserProfessionData(
            baseData = UserProfessionBaseData(
                userId = userId,
                id = data.id.toIntOrNull() ?: return null,
                startMonth = data.startMonth?.takeIf { it != UserProfessionStartMonth.UNKNOWN__ }?.ordinal,
                startYear = data.startYear,
                endMonth = data.endMonth?.takeIf { it != UserProfessionEndMonth.UNKNOWN__ }?.ordinal,
                endYear = data.endYear,
                isCurrent = data.isCurrent,
                position = data.position.name,
                department = data.department?.name?.takeIf { it.isNotEmpty() },
                company = data.company.name,
                address = data.address?.name?.takeIf { it.isNotEmpty() },
                order = order,
                visibility = UserPrivacySettings[data.visibility.rawValue]
            ),
            industries = data.industries.mapNotNull { item ->
                val id = item.id.toIntOrNull() ?: return@mapNotNull null
                Industry(
                    id = id,
                    name = item.name
                )
            },
            types = data.types.mapNotNull { item ->
                val id = item.id.toIntOrNull() ?: return@mapNotNull null
                ProfessionType(
                    id = id,
                    name = item.name
                )
            }
        )
    }

    /**
     * Every direction is kept, with order equal to its list index; ids and names are copied
     * without being parsed or checked for emptiness.
     */
    fun parse(data: UserProfessionalDirections, userId: Int): List<UserProfessionalDirectionData> {
        return data.professionalDirections.mapIndexed { index, item ->
            UserProfessionalDirectionData(
                userId = userId,
                id = item.id,
                name = item.name,
                order = index
            )
        }
    }

    /**
     * Interests are mapped the same way as directions, with order taken from the list index.
     */
    fun parse(data: UserInterests, userId: Int): List<UserInterestData> {
        return data.interests.mapIndexed { index, item ->
            UserInterestData(
                userId = userId,
                id = item.id,
                name = item.name,
                order = index
            )
        }
    }

    /**
     * Empty contact strings are stored as null, and the residence keeps only its name.
     */
    fun parse(data: UserContactDetails, userId: Int): UserContactDetailsData {
        return UserContactDetailsData(
            userId = userId,
            email = data.email?.takeIf { it.isNotEmpty() },
            contactEmail = data.contactEmail?.takeIf { it.isNotEmpty() },
            phone = data.phone?.takeIf { it.isNotEmpty() },
            residence = data.residence?.name?.takeIf { it.isNotEmpty() },
            socialMedia1 = data.socialMedia1?.takeIf { it.isNotEmpty() },
            socialMedia2 = data.socialMedia2?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Each setting that is present is converted from its string through the UserPrivacySettings
     * lookup; a missing setting stays null.
     */
    fun parse(data: PrivacySettings, userId: Int): UserPrivacySettingsData {
        return UserPrivacySettingsData(
            userId = userId,
            birthDate = data.birthDate?.getPrivacySettings(),
            gender = data.gender?.getPrivacySettings(),
            nationalities = data.nationalities?.getPrivacySettings(),
            languages = data.languages?.getPrivacySettings(),
            location = data.location?.getPrivacySettings(),
            achievements = data.achievements?.getPrivacySettings(),
            mbaType = data.mbaType?.getPrivacySettings(),
            gmatScore = data.gmatScore?.getPrivacySettings(),
            greAverage = data.greAverage?.getPrivacySettings(),
            graduation = data.graduation?.getPrivacySettings(),
            section = data.schoolClass?.getPrivacySettings(),
            clubs = data.clubs?.getPrivacySettings(),
            yearGroup = data.yearGroup?.getPrivacySettings(),
            professionalDirections = data.professionalDirections?.getPrivacySettings(),
            interests = data.interests?.getPrivacySettings(),
            email = data.email?.getPrivacySettings(),
            contactEmail = data.contactEmail?.getPrivacySettings(),
            phone = data.phone?.getPrivacySettings(),
            residence = data.residence?.getPrivacySettings(),
            socialMedia1 = data.socialMedia1?.getPrivacySettings(),
            socialMedia2 = data.socialMedia2?.getPrivacySettings()
        )
    }

    /**
     * Shared helper that turns a raw privacy string into UserPrivacySettings through its indexing
     * operator, so every field is resolved the same way.
     */
    private fun String.getPrivacySettings(): UserPrivacySettings = UserPrivacySettings[this]
}
