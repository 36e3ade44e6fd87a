/*
 * Turns one user DTO into a flat, ordered list of profile section items for display. The first
 * parse overload is the entry point: it calls a section-specific overload for each part of the
 * user and joins the results. Most sections build rows only from fields that are present and
 * prepend a section header only when at least one row exists, so empty sections vanish from the
 * list. Official profiles get avatar, FYI, official-profile and contact sections; other profiles
 * also get personal, school, education, profession, direction and interest sections between FYI
 * and contact details. The date helpers share one mutable Calendar and one formatter, so calls on
 * one instance must not overlap across threads.
 */
package mba.meet.meetmba.model.profile

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

class ProfileDataMapper {

    /**
     * Shared by getStartDate and getEndDate, which set year, month and day before every format, so
     * no date carries over from an earlier call.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Formats birth dates as day/month/year with zero padding, e.g. "05/03/1990".
     */
    private val birthFormatter: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    /**
     * Gives month-and-year text such as "Mar 2020"; the English locale keeps month abbreviations
     * the same whatever the device language.
     */
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)

    fun parse(
        user: UserDTO,
        currentUserProfessionalDirections: List<UserProfessionalDirectionData>?,
        currentUserInterests: List<UserInterestData>?
    ): List<ProfileSectionItem> {
        val result = mutableListOf<ProfileSectionItem>()

        val avatar = parse(user.basicData, user.businessSchool)
        val fyi = parse(user.fyi)
        // Built before the branch because both layouts end with contact details; the official flag
        // only changes how the residence row is rendered.
        val contactDetails = parse(user.contactDetails, user.officialProfile.isOfficialProfile)

        // The two branches differ in which sections appear, but both start with the avatar and FYI
        // and end with contact details.
        if (user.officialProfile.isOfficialProfile) {
            val officialProfile = parse(user.officialProfile)
            result += listOf(avatar) + fyi + officialProfile + contactDetails
        } else {
            val personal = parse(user.personal)
            val businessSchool = parse(user.businessSchool)
            val educations = parse(user.education)
            val professions = parseProfessions(user.professions)
            val professionalDirections = parse(user.professionalDirections, currentUserProfessionalDirections)
            val interests = parseInterests(user.interests, currentUserInterests)
            result += listOf(avatar) + fyi + personal + businessSchool + educations + professions + professionalDirections + interests + contactDetails
        }
        return result
    }

    /**
     * Joins class and year group with ", " only when both are non-empty: class "A" and year "2020"
     * give "A, 2020", only "A" gives "A", only "2020" gives "2020", and neither gives "".
     */
    fun parse(data: UserBasicData, businessSchoolData: UserBusinessSchoolData): ProfileSectionItem.Personal.Avatar {
        val yearAndSchoolText = buildString {
            val yearGroup = businessSchoolData.yearGroup ?: ""
            val schoolClass = businessSchoolData.schoolClass ?: ""
            if (schoolClass.isNotEmpty() && yearGroup.isNotEmpty()) {
                append(schoolClass)
                append(", ")
            } else {
                append(schoolClass)
            }
            append(yearGroup)
        }
        return ProfileSectionItem.Personal.Avatar(data.getFullName(), yearAndSchoolText, data.avatar)
    }

    /**
     * The business school name is shown as the role row; either row is skipped when its field is
     * null.
     */
    fun parse(data: UserOfficialProfileData) : List<ProfileSectionItem.OfficialProfile> {
        val result = mutableListOf<ProfileSectionItem.OfficialProfile>()
        data.businessSchoolName?.let {
            result += ProfileSectionItem.OfficialProfile.Role(it)
        }

        data.website?.let {
            result += ProfileSectionItem.OfficialProfile.Website(it)
        }

        if (result.isNotEmpty()) {
            // Inserted at index 0 after the rows are built, so the header is added only when the
            // section has content.
            result.add(0, ProfileSectionItem.OfficialProfile.SectionHeader)
        }
        return result
    }

    /**
     * Rows keep a fixed order: date of birth, gender, nationality, languages, location, each only
     * when its field is non-null.
     */
    fun parse(data: UserPersonalData): List<ProfileSectionItem.Personal> {
        val result = mutableListOf<ProfileSectionItem.Personal>()

        data.birthDate?.let {
            val date = birthFormatter.format(it)
            result += ProfileSectionItem.Personal.DateOfBirth(date)
        }

        data.gender?.let {
            result += ProfileSectionItem.Personal.Gender(it.text)
        }

        data.nationalities?.let {
            result += ProfileSectionItem.Personal.Nationality(it)
        }

        data.languages?.let {
            result += ProfileSectionItem.Personal.Languages(it)
        }

        data.location?.let {
            result += ProfileSectionItem.Personal.Location(it, -1)
        }

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.Personal.SectionHeader)
        }
        return result
    }

    /**
     * Fields that are non-null become rows in a fixed order, and empty strings still produce rows
     * because only null is checked.
     */
    fun parse(data: UserBusinessSchoolData): List<ProfileSectionItem.BusinessSchool> {
        val result = mutableListOf<ProfileSectionItem.BusinessSchool>()

        data.businessSchool?.let {
            result += ProfileSectionItem.BusinessSchool.BusinessSchoolItem(it)
        }

        data.profileType?.let {
            result += ProfileSectionItem.BusinessSchool.ProfileType(it)
        }

        data.admissionRound?.let {
            result += ProfileSectionItem.BusinessSchool.AdmissionRound(it)
        }

        data.graduation?.let {
            result += ProfileSectionItem.BusinessSchool.GraduationYear(it)
        }

        data.yearGroup?.let {
            result += ProfileSectionItem.BusinessSchool.YearGroup(it)
        }

        data.schoolClass?.let {
            result += ProfileSectionItem.BusinessSchool.Class(it)
        }

        data.clubs?.let {
            result += ProfileSectionItem.BusinessSchool.ClubsSocieties(it)
        }

        data.achievements?.let {
            result += ProfileSectionItem.BusinessSchool.Achievements(it)
        }

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.BusinessSchool.SectionHeader)
        }
        return result
    }

    /**
     * Entries are sorted by their order field, and each expands into its own block of rows, which
     * are flattened under one section header.
     */
    fun parse(data: List<UserEducationData>) : List<ProfileSectionItem.Education> {
        val result = mutableListOf<ProfileSectionItem.Education>()
        result += data
            .sortedBy { it.order }
            .map { parse(it) }
            .flatten()

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.Education.SectionHeader)
        }
        return result
    }

    /**
     * Each block ends up as Header, Date, Institution, optional Qualification, Subject and Grade,
     * all tagged with the education id so rows of one entry can be grouped; the header goes in
     * last at index 0.
     */
    private fun parse(education: UserEducationData): List<ProfileSectionItem.Education> {
        val result = mutableListOf<ProfileSectionItem.Education>()
        val date = getDate(education)
        result.add(ProfileSectionItem.Education.Date(education.id, date))

        val institution = education.institution
        result.add(ProfileSectionItem.Education.Institution(education.id, institution, true))

        education.qualification?.let {
            result.add(ProfileSectionItem.Education.Qualification(education.id, it))
        }

        education.subject?.let {
            result.add(ProfileSectionItem.Education.Subject(education.id, it))
        }

        education.grade?.let {
            result.add(ProfileSectionItem.Education.Grade(education.id, it))
        }

        val header = getHeader(education)
        result.add(0, ProfileSectionItem.Education.Header(education.id, header))
        return result
    }

    /**
     * Passes false as the current flag, so an education range never ends in "Present". Example:
     * start 2018 month 8, end 2020 with no month, gives "Sep 2018 - 2020"; with no end year it is
     * just "Sep 2018".
     */
    private fun getDate(education: UserEducationData): String {
        val startDateString = getStartDate(education.startMonth, education.startYear)
        val endDateString = education.endYear?.let { endYear ->
            getEndDate(false, education.endMonth, endYear)
        }
        return if (endDateString != null) "$startDateString - $endDateString" else startDateString
    }

    private fun getHeader(education: UserEducationData): String {
        val startDateString = buildString {
            // Uses years only: start 2018, end 2020, institution "X", qualification "MBA" give
            // "2018 - 2020: X, MBA"; with no end year the prefix is just "2018".
            val endYear = education.endYear?.let { "${education.startYear} - ${it}" } ?: education.startYear.toString()
            append(endYear)
            append(": ")
            append(education.institution)
            val qualification = education.qualification
            // Null and empty values are both skipped here, so the header never shows a dangling ",
            // ".
            if (qualification != null && qualification.isNotEmpty()) {
                append(", ")
                append(qualification)
            }
            val subject = education.subject
            if (subject != null && subject.isNotEmpty()) {
                append(", ")
                append(subject)
            }
        }
        return startDateString
    }

    /**
     * Sorted by the order field inside baseData, then handled like education: per-entry blocks
     * under one section header.
     */
    fun parseProfessions(data: List<UserProfessionData>): List<ProfileSectionItem.Profession> {
        val result = mutableListOf<ProfileSectionItem.Profession>()
        result += data
            .sortedBy { it.baseData.order }
            .map { parse(it) }
            .flatten()

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.Profession.SectionHeader)
        }
        return result
    }

    /**
     * Rows keep the order Header, Date, Position, Department, Company, Industry, Type, Address;
     * the header is added last at index 0.
     */
    private fun parse(professionData: UserProfessionData): List<ProfileSectionItem.Profession> {
        val data = professionData.baseData
        val result = mutableListOf<ProfileSectionItem.Profession>()
        // The date row is dropped only when both the start and end strings are empty, meaning no
        // start year, not current and no end year.
        getDate(data).takeIf { it.isNotEmpty() }?.let {
            result.add(ProfileSectionItem.Profession.Date(data.id, it, true))
        }

        result += ProfileSectionItem.Profession.Position(data.id, data.position, true)

        data.department?.takeIf { it.isNotEmpty() }?.let {
            result.add(ProfileSectionItem.Profession.Department(data.id, it))
        }

        result += ProfileSectionItem.Profession.Company(data.id, data.company, true)

        professionData.industries.takeIf { it.isNotEmpty() }?.let { industries ->
            val industriesText = industries.joinToString(transform = { it.name })
            result += ProfileSectionItem.Profession.Industry(data.id, industriesText)
        }

        professionData.types.takeIf { it.isNotEmpty() }?.let { types ->
            val typesText = types.joinToString(transform = { it.name })
            result += ProfileSectionItem.Profession.Type(data.id, typesText)
        }

        data.address?.let {
            result += ProfileSectionItem.Profession.Address(data.id, it, -1)
        }

        val header = getHeader(data)
        result.add(0, ProfileSectionItem.Profession.Header(data.id, header))
        return result
    }

    /**
     * A current role always ends in "Present", e.g. start 2019 month 0 gives "Jan 2019 - Present";
     * a null or empty end leaves only the start text.
     */
    private fun getDate(baseData: UserProfessionBaseData): String {
        val startDateStr = getStartDate(baseData.startMonth, baseData.startYear)
        val endDateStr = getEndDate(baseData.isCurrent, baseData.endMonth, baseData.endYear)
        return endDateStr?.takeIf { it.isNotEmpty() }?.let {
            "$startDateStr - $it"
        } ?: startDateStr
    }

    /**
     * Empty without a year and year-only without a month. Calendar months are zero-based, so month
     * 2 formats as "Mar". Setting the day to 1 keeps a month with fewer days than today's date
     * from rolling over into the next month.
     */
    private fun getStartDate(month: Int?, year: Int?): String {
        if (year == null) {
            return ""
        }
        if (month == null) {
            return year.toString()
        }
        calendar.set(year, month, 1)
        return dateFormatter.format(calendar.time)
    }

    /**
     * The current flag wins over any stored end date. Null means there is no end at all, which
     * lets callers drop the " - " suffix.
     */
    private fun getEndDate(isCurrent: Boolean, month: Int?, year: Int?): String? {
        if (isCurrent) {
            return "Present"
        }
        if (year == null) {
            return null
        }
        if (month == null) {
            return year.toString()
        }
        calendar.set(year, month, 1)
        return dateFormatter.format(calendar.time)
    }

    private fun getHeader(baseData: UserProfessionBaseData): String {
        return buildString {
            // Years only: current with start 2019 gives "2019 - Present"; not current with start
            // 2017 and end 2021 gives "2017 - 2021"; not current with only end 2021 gives "2021".
            val startToEnd = if (baseData.isCurrent) {
                baseData.startYear?.let { "${it} - Present" } ?: "Present"
            } else {
                baseData.endYear?.let { end -> baseData.startYear?.let { "$it - $end" } ?: end.toString() }
                    ?: baseData.startYear.toString()
            }
            append(startToEnd)
            append(": ")
            append(baseData.position)
            append(", ")
            append(baseData.company)
        }
    }

    fun parse(data: List<UserProfessionalDirectionData>, currentUserProfessionalDirections: List<UserProfessionalDirectionData>?) : List<ProfileSectionItem.ProfessionalDirections> {
        val result = mutableListOf<ProfileSectionItem.ProfessionalDirections>()
        result += data
            .sortedBy { it.order }
            .map {
                // An item is marked selected when the viewing user's list has an entry with the
                // same id; a null list marks none. The check scans that list once for each item.
                val isItemSelected = currentUserProfessionalDirections?.any { item -> item.id == it.id } ?: false
                ProfileSectionItem.ProfessionalDirections.Item(it.name, isItemSelected)
            }

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.ProfessionalDirections.SectionHeader)
        }
        return result
    }

    fun parseInterests(data: List<UserInterestData>, currentUserInterests: List<UserInterestData>?) : List<ProfileSectionItem.Interests> {
        val result = mutableListOf<ProfileSectionItem.Interests>()
        result += data
            .sortedBy { it.order }
            .map {
                // Same id matching as professional directions: a null list for the current user
                // leaves every interest unselected.
                val isItemSelected = currentUserInterests?.any { item -> item.id == it.id } ?: false
                ProfileSectionItem.Interests.Item(it.name, isItemSelected)
            }

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.Interests.SectionHeader)
        }
        return result
    }

    /**
     * Yields at most one row and no section header; a null or empty FYI yields an empty list.
     */
    fun parse(data: UserFyiData) : List<ProfileSectionItem.FYI> {
        val result = mutableListOf<ProfileSectionItem.FYI>()
        data.fyi?.takeIf { it.isNotEmpty() }?.let {
            result += ProfileSectionItem.FYI.FYIItem(it)
        }
        return result
    }

    fun parse(data: UserContactDetailsData, isOfficialProfile: Boolean): List<ProfileSectionItem.ContactDetails> {
        val result = mutableListOf<ProfileSectionItem.ContactDetails>()

        data.email?.let {
            // Only the business school email carries true in its second argument; every other
            // contact row passes false.
            result += ProfileSectionItem.ContactDetails.BusinessSchoolEmail(it, true)
        }

        data.contactEmail?.let {
            result += ProfileSectionItem.ContactDetails.Email(it, false)
        }

        data.phone?.let {
            result += ProfileSectionItem.ContactDetails.Phone(it, false)
        }

        data.socialMedia1?.let {
            result += ProfileSectionItem.ContactDetails.SocialMedia1(it, false)
        }

        data.socialMedia2?.let {
            result += ProfileSectionItem.ContactDetails.SocialMedia2(it, false)
        }

        // Unlike the other contact fields, an empty residence is skipped. For official profiles it
        // appears as an Address row, otherwise as a Residence row.
        data.residence?.takeIf { it.isNotEmpty() }?.let {
            if (isOfficialProfile) {
                result += ProfileSectionItem.ContactDetails.Address(it, false)
            } else {
                result += ProfileSectionItem.ContactDetails.Residence(it, -1)
            }
        }

        if (result.isNotEmpty()) {
            result.add(0, ProfileSectionItem.ContactDetails.SectionHeader)
        }
        return result
    }
}
