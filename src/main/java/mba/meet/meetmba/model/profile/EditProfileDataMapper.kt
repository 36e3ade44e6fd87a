/*
 * Turns a user's stored profile data into the ordered lists of section items that an edit-profile
 * screen shows, one public parse method per section. Missing strings become empty text, and
 * comma-joined strings become lists with blank entries dropped. List sections start with an Add
 * item, and each entry is sorted by its order field and then expanded into a header plus its field
 * rows. The date and header helpers are shared by the education and profession paths. All of them
 * format through one Calendar and one SimpleDateFormat held by the instance, so each call changes
 * that shared Calendar.
 */
package mba.meet.meetmba.model.profile

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import mba.meet.meetmba.R
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserFyiData
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

class EditProfileDataMapper {

    /**
     * Shared scratch Calendar: getStartDate and getEndDate set it to the first day of the given
     * month and year before formatting it, so every call overwrites it.
     */
    private val calendar = Calendar.getInstance()
    private val birthFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    /**
     * Produces labels such as "Jan 2020" for education and profession dates. The English locale
     * keeps month names the same whatever the device locale is.
     */
    private val dateFormatter = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)

    /**
     * Builds items in a fixed order: avatar, first name, last name, birth date, gender,
     * nationalities, languages, location. An absent birth date becomes "", and a present one is
     * formatted as dd/MM/yyyy.
     */
    fun parsePersonal(
        basicData: UserBasicData,
        data: UserPersonalData,
        businessSchoolData: UserBusinessSchoolData?
    ): List<ProfileSectionItem.Personal> {
        val personalItems = mutableListOf<ProfileSectionItem.Personal>()
        personalItems.add(parseAvatar(basicData, businessSchoolData))
        val firstName = basicData.firstName.orEmpty()
        personalItems.add(ProfileSectionItem.Personal.FirstName(firstName))
        val lastName = basicData.lastName.orEmpty()
        personalItems.add(ProfileSectionItem.Personal.LastName(lastName))
        val birthDate = data.birthDate?.let { birthFormatter.format(it) }.orEmpty()
        personalItems.add(ProfileSectionItem.Personal.DateOfBirth(birthDate))
        personalItems.add(ProfileSectionItem.Personal.Gender(data.gender?.text))
        val nationalitiesStr = data.nationalities
        // Splits only on comma plus space and drops blank pieces without trimming, so "French, ,
        // German" gives [French, German] and null gives an empty list.
        val nationalities = nationalitiesStr?.split(", ")?.filterNot { it.isBlank() }.orEmpty()
        personalItems.add(ProfileSectionItem.Personal.NationalityBox(nationalities))
        val languageStr = data.languages
        val languages = languageStr?.split(", ")?.filterNot { it.isBlank() }.orEmpty()
        personalItems.add(ProfileSectionItem.Personal.LanguagesBox(languages))
        val location = data.location.orEmpty()
        personalItems.add(ProfileSectionItem.Personal.Location(location, R.drawable.ic_location))
        return personalItems
    }

    fun parseAvatar(
        data: UserBasicData,
        businessSchoolData: UserBusinessSchoolData?
    ): ProfileSectionItem.Personal.Avatar {
        // The subtitle joins class and year group with ", " only when both are non-empty. Class
        // "A" with year "2024" gives "A, 2024", one value alone gives just that value, and neither
        // gives "".
        val bsYearGroup = businessSchoolData?.yearGroup.orEmpty()
        val bsClass = businessSchoolData?.schoolClass.orEmpty()
        val bsBatch = (if (bsClass.isNotEmpty() && bsYearGroup.isNotEmpty()) "$bsClass, " else bsClass) +
            bsYearGroup
        return ProfileSectionItem.Personal.Avatar(
            fullName = data.getFullName(),
            subTitle = bsBatch,
            avatar = data.avatar,
        )
    }

    fun parseBusinessSchool(
        data: UserBusinessSchoolData,
    ): List<ProfileSectionItem.BusinessSchool> {
        // Items are added in a fixed order, and clubs are split the same way as nationalities in
        // parsePersonal.
        return mutableListOf<ProfileSectionItem.BusinessSchool>().apply {
            add(ProfileSectionItem.BusinessSchool.BusinessSchoolItem(data.businessSchool.orEmpty()))
            add(ProfileSectionItem.BusinessSchool.ProfileType(data.profileType.orEmpty()))
            add(ProfileSectionItem.BusinessSchool.AdmissionRound(data.admissionRound.orEmpty()))
            add(ProfileSectionItem.BusinessSchool.GraduationYear(data.graduation.orEmpty()))
            add(ProfileSectionItem.BusinessSchool.YearGroup(data.yearGroup.orEmpty()))
            add(ProfileSectionItem.BusinessSchool.Class(data.schoolClass.orEmpty()))
            val clubsStr = data.clubs
            val clubs = clubsStr?.split(", ")?.filterNot { it.isBlank() }.orEmpty()
            add(ProfileSectionItem.BusinessSchool.ClubsSocietiesBox(clubs))
            add(ProfileSectionItem.BusinessSchool.Achievements(data.achievements.orEmpty()))
        }
    }

    fun parseEducation(
        data: List<UserEducationData>,
    ): List<ProfileSectionItem.Education> {
        // The Add item always comes first, even when data is empty. Entries follow in ascending
        // order, each contributing six items that start with its Header.
        return mutableListOf<ProfileSectionItem.Education>().apply {
            add(ProfileSectionItem.Education.Add)
            addAll(data.sortedBy { it.order }.flatMap { parseEducation(it) })
        }
    }

    fun parseEducation(
        data: UserEducationData,
    ): List<ProfileSectionItem.Education> {
        return mutableListOf<ProfileSectionItem.Education>().apply {
            add(ProfileSectionItem.Education.Date(data.id, getDate(data)))
            // The institution is flagged valid whenever validation is off; otherwise it uses
            // isInstitutionValid. The profession fields follow the same rule.
            add(ProfileSectionItem.Education.Institution(data.id, data.institution, !data.validationEnabled || data.isInstitutionValid))
            add(ProfileSectionItem.Education.Qualification(data.id, data.qualification.orEmpty()))
            add(ProfileSectionItem.Education.Subject(data.id, data.subject.orEmpty()))
            add(ProfileSectionItem.Education.Grade(data.id, data.grade.orEmpty()))
            // Header is inserted at index 0 after the other rows are added, so it leads the
            // entry's rows.
            add(0, ProfileSectionItem.Education.Header(data.id, getHeader(data)))
        }
    }

    /**
     * The end part is added only when endYear exists. getEndDate then gets isCurrent = false and a
     * non-null year, so it returns a string, for example "Sep 2015 - Jun 2017" or "2015 - 2017"
     * when months are missing.
     */
    private fun getDate(data: UserEducationData): String {
        var startDate = getStartDate(data.startMonth, data.startYear)
        val endDate = data.endYear?.let { getEndDate(false, data.endMonth, it) }
        if (endDate != null) {
            startDate += " - $endDate"
        }
        return startDate
    }

    private fun getHeader(data: UserEducationData): String {
        // Builds, for example, "2015 - 2018: Inst, BSc" for start 2015, end 2018, institution
        // "Inst", qualification "BSc" and an empty subject. Without an end year it starts with
        // just the start year.
        val header = data.endYear?.let { "${data.startYear} - $it" } ?: data.startYear.toString()
        val institution = data.institution
        var position = "$header: $institution"
        position = data.qualification?.takeIf { it.isNotEmpty() }?.let { "$position, $it" } ?: position
        position = data.subject?.takeIf { it.isNotEmpty() }?.let { "$position, $it" } ?: position
        return position
    }

    fun parseProfessions(
        data: List<UserProfessionData>,
    ): List<ProfileSectionItem.Profession> {
        return mutableListOf<ProfileSectionItem.Profession>().apply {
            // This mirrors parseEducation: Add first, then each profession sorted by
            // baseData.order and expanded into nine items.
            add(ProfileSectionItem.Profession.Add)
            addAll(data.sortedBy { it.baseData.order }.flatMap { parseProfession(it) })
        }
    }

    fun parseProfession(
        data: UserProfessionData,
    ): List<ProfileSectionItem.Profession> {
        val base = data.baseData
        return mutableListOf<ProfileSectionItem.Profession>().apply {
            add(ProfileSectionItem.Profession.CurrentWork(base.id, base.isCurrent))
            add(ProfileSectionItem.Profession.Date(base.id, getDate(base), !base.validationEnabled || base.isDateValid))
            add(ProfileSectionItem.Profession.Position(base.id, base.position, !base.validationEnabled || base.isPositionValid))
            add(ProfileSectionItem.Profession.Department(base.id, base.department.orEmpty()))
            add(ProfileSectionItem.Profession.Company(base.id, base.company, !base.validationEnabled || base.isCompanyValid))
            add(ProfileSectionItem.Profession.IndustryBox(base.id, data.industries.map { it.name }))
            add(ProfileSectionItem.Profession.TypeBox(base.id, data.types.map { it.name }))
            add(ProfileSectionItem.Profession.Address(base.id, base.address.orEmpty(), R.drawable.ic_location))
            // The Header goes first, ahead of CurrentWork.
            add(0, ProfileSectionItem.Profession.Header(base.id, getHeader(base)))
        }
    }

    /**
     * An entry marked current always ends in "Present". Otherwise the end part is dropped when
     * endYear is null.
     */
    private fun getDate(baseData: UserProfessionBaseData): String {
        var startDate = getStartDate(baseData.startMonth, baseData.startYear)
        val endDate = getEndDate(baseData.isCurrent, baseData.endMonth, baseData.endYear)
        if (!endDate.isNullOrEmpty()) {
            startDate += " - $endDate"
        }
        return startDate
    }

    /**
     * With a month, the date is formatted through the shared Calendar. Calendar.set takes months
     * from 0, so year 2020 with month 0 gives "Jan 2020". Without a month it gives just the year,
     * and with no year it gives "". The return inside let exits the function directly.
     */
    private fun getStartDate(month: Int?, year: Int?): String {
        return if (year != null) {
            month?.let {
                calendar.set(year, it, 1)
                return dateFormatter.format(calendar.time)
            } ?: year.toString()
        } else {
            ""
        }
    }

    /**
     * isCurrent is checked before the year, so a current entry gives "Present" even when an end
     * year is stored. Null means there is no end at all.
     */
    private fun getEndDate(isCurrent: Boolean, month: Int?, year: Int?): String? {
        return when {
            isCurrent -> "Present"
            year != null -> {
                month?.let {
                    calendar.set(year, it, 1)
                    return dateFormatter.format(calendar.time)
                } ?: year.toString()
            }
            else -> null
        }
    }

    /**
     * The date part is "start - Present" or "start - end" when both years are known, and only the
     * known year otherwise. The separators depend on what is already there: start 2019, current,
     * position "Analyst", company "Co" gives "2019 - Present: Analyst, Co", while an empty date
     * part gives "Analyst, Co".
     */
    private fun getHeader(data: UserProfessionBaseData): String {
        var position = when {
            data.isCurrent -> data.startYear?.let { "$it - Present" } ?: "Present"
            else -> data.endYear?.let { end -> data.startYear?.let { "$it - $end" } ?: end.toString() } ?: data.startYear?.toString().orEmpty()
        }
        if (data.position.isNotEmpty()) {
            position += if (position.isEmpty()) data.position else ": ${data.position}"
        }
        if (data.company.isNotEmpty()) {
            position += if (position.isNotEmpty()) ", ${data.company}" else data.company
        }
        return position
    }

    fun parseProfessionalDirections(
        data: List<UserProfessionalDirectionData>,
    ): List<ProfileSectionItem.ProfessionalDirections> {
        return mutableListOf<ProfileSectionItem.ProfessionalDirections>().apply {
            // Every item is created with false, whatever the stored data says. Items are sorted by
            // order.
            addAll(data.sortedBy { it.order }.map {
                ProfileSectionItem.ProfessionalDirections.Item(it.name, false)
            })
        }
    }

    fun parseInterests(
        data: List<UserInterestData>,
    ): List<ProfileSectionItem.Interests> {
        return mutableListOf<ProfileSectionItem.Interests>().apply {
            // Same mapping as parseProfessionalDirections: sorted by order, and every item gets
            // false.
            addAll(data.sortedBy { it.order }.map {
                ProfileSectionItem.Interests.Item(it.name, false)
            })
        }
    }

    fun parseFyi(
        data: UserFyiData,
    ): List<ProfileSectionItem.FYI> {
        // Always two items, with null text replaced by "".
        return mutableListOf<ProfileSectionItem.FYI>().apply {
            add(ProfileSectionItem.FYI.FYIMyNetworkItem(data.fyiNetwork.orEmpty()))
            add(ProfileSectionItem.FYI.FYIEveryoneItem(data.fyiEveryone.orEmpty()))
        }
    }

    fun parseContactDetails(
        data: UserContactDetailsData,
        isOfficialProfile: Boolean,
    ): List<ProfileSectionItem.ContactDetails> {
        return mutableListOf<ProfileSectionItem.ContactDetails>().apply {
            // The business-school email is created with false, while every other contact item gets
            // true.
            add(ProfileSectionItem.ContactDetails.BusinessSchoolEmail(data.email.orEmpty(), false))
            add(ProfileSectionItem.ContactDetails.Email(data.contactEmail.orEmpty(), true))
            add(ProfileSectionItem.ContactDetails.Phone(data.phone.orEmpty(), true))
            add(ProfileSectionItem.ContactDetails.SocialMedia1(data.socialMedia1.orEmpty(), true))
            add(ProfileSectionItem.ContactDetails.SocialMedia2(data.socialMedia2.orEmpty(), true))
            val residence = data.residence.orEmpty()
            // The residence text appears as an Address item on an official profile and as a
            // Residence item with the location icon otherwise, never both.
            if (isOfficialProfile) {
                add(ProfileSectionItem.ContactDetails.Address(residence, true))
            } else {
                add(ProfileSectionItem.ContactDetails.Residence(residence, R.drawable.ic_location))
            }
        }
    }
}
