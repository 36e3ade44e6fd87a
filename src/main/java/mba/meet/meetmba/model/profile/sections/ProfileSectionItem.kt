/*
 * Models every row of the profile detail screen as a sealed hierarchy grouped by section. Each row
 * implements one of the item interfaces (label, box, box container, switch, expandable header,
 * section header, avatar or add), which supply its fields and its id. Each group has a
 * SectionHeader object, and Education and Profession hold repeated entries tied together by an id
 * field that also feeds subId. The profileSection extension maps each group back to a
 * ProfileSection constant, with OfficialProfile mapping to null.
 */
package mba.meet.meetmba.model.profile.sections

import mba.meet.meetmba.R
import mba.meet.meetmba.model.profile.item.ProfileAdd
import mba.meet.meetmba.model.profile.item.ProfileAvatar
import mba.meet.meetmba.model.profile.item.ProfileBox
import mba.meet.meetmba.model.profile.item.ProfileBoxContainer
import mba.meet.meetmba.model.profile.item.ProfileExpandable
import mba.meet.meetmba.model.profile.item.ProfileLabel
import mba.meet.meetmba.model.profile.item.ProfileSectionHeader
import mba.meet.meetmba.model.profile.item.ProfileSwitch
import mba.meet.meetmba.model.profile.item.ProfileViewItem

/**
 * Root of the hierarchy; as a ProfileViewItem every row must expose a string id.
 */
sealed class ProfileSectionItem : ProfileViewItem {

    /**
     * Personal rows. Nationality and Languages exist both as a single text label and as a box list
     * of items.
     */
    sealed class Personal : ProfileSectionItem() {
        /**
         * Avatar row; the id comes from ProfileAvatar's fixed default, and equality compares the
         * three constructor fields.
         */
        data class Avatar(
            override val fullName: String,
            override val subTitle: String,
            override val avatar: String?
        ) : Personal(), ProfileAvatar

        /**
         * Every SectionHeader in this hierarchy is an object whose id is its text resource number
         * as a string and whose equals is a plain type check.
         */
        object SectionHeader : Personal(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_personal
            override val text: Int = R.string.profile_personal

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * Editable label. Its id is "-1_" plus the title resource, because subId keeps its
         * default.
         */
        data class FirstName(override val text: String) : Personal(),
            ProfileLabel {
            override val title: Int = R.string.profile_first_name
            override val isEditable: Boolean = true

        }

        data class LastName(override val text: String) : Personal(),
            ProfileLabel {
            override val title: Int = R.string.profile_last_name
            override val isEditable: Boolean = true
        }

        /**
         * Read-only, since isEditable keeps its false default.
         */
        data class DateOfBirth(override val text: String) :
            Personal(), ProfileLabel {
            override val title: Int = R.string.profile_date_of_birth

        }

        /**
         * Shown through a string resource, not raw text; text is set empty to fill the contract,
         * so a null textRes leaves only that empty string.
         */
        data class Gender(override val textRes: Int?) :
            Personal(), ProfileLabel {
            override val title: Int = R.string.profile_gender
            override val text: String = ""
        }

        data class Nationality(override val text: String) :
            Personal(), ProfileLabel {
            override val title: Int = R.string.profile_nationality
        }

        /**
         * List form of Nationality. It builds its id from subId -1 and the same title, so its id
         * string equals the Nationality label's id.
         */
        data class NationalityBox(override val items: List<String>) :
            Personal(), ProfileBoxContainer {
            override val title: Int = R.string.profile_nationality
        }

        data class Languages(override val text: String) :
            Personal(), ProfileLabel {
            override val title: Int = R.string.profile_languages
        }

        /**
         * Like NationalityBox, its id string matches the Languages label's id.
         */
        data class LanguagesBox(override val items: List<String>) :
            Personal(), ProfileBoxContainer {
            override val title: Int = R.string.profile_languages
        }

        /**
         * The icon comes from the caller and replaces the default -1.
         */
        data class Location(override val text: String, override val icon: Int) :
            Personal(), ProfileLabel {
            override val title: Int = R.string.profile_location
        }
    }

    /**
     * Business school rows. The six school fields are read-only and inactive; ClubsSocieties keeps
     * the label defaults, and Achievements is editable and multi-line.
     */
    sealed class BusinessSchool : ProfileSectionItem() {
        object SectionHeader : BusinessSchool(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_business_school
            override val text: Int = R.string.profile_business_school

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * active is declared in the body with a private setter, so callers read false, and it is
         * left out of data class equality and copy; the five rows below repeat this.
         */
        data class BusinessSchoolItem(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_business_school
            override var active: Boolean = false
                private set
        }

        data class ProfileType(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_profile_type
            override var active: Boolean = false
                private set
        }

        data class AdmissionRound(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_admission_round
            override var active: Boolean = false
                private set
        }

        data class GraduationYear(override val text: String) :
            BusinessSchool(), ProfileLabel {
            override val title: Int = R.string.profile_graduation_year
            override var active: Boolean = false
                private set
        }

        data class YearGroup(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_year_group
            override var active: Boolean = false
                private set
        }

        data class Class(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_class
            override var active: Boolean = false
                private set
        }

        data class ClubsSocieties(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_clubs_societies
        }

        /**
         * Box list of clubs with the same title, so its id string matches the ClubsSocieties
         * label's id.
         */
        data class ClubsSocietiesBox(override val items: List<String>) :
            BusinessSchool(), ProfileBoxContainer {
            override val title: Int = R.string.profile_clubs_societies
        }

        /**
         * These are body overrides, so every Achievements row is editable and multi-line whatever
         * text it holds.
         */
        data class Achievements(override val text: String) : BusinessSchool(),
            ProfileLabel {
            override val title: Int = R.string.profile_achievements
            override val isEditable = true
            override val isMultiLine = true
        }

    }

    /**
     * Group with no ProfileSection counterpart: profileSection returns null for it. Its header
     * reuses the business school icon with the about title.
     */
    sealed class OfficialProfile : ProfileSectionItem() {
        object SectionHeader : OfficialProfile(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_business_school
            override val text: Int = R.string.profile_about

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * Plain read-only labels using every ProfileLabel default.
         */
        data class Role(override val text: String) :
            OfficialProfile(), ProfileLabel {
            override val title: Int = R.string.profile_role
        }

        data class Website(override val text: String) :
            OfficialProfile(), ProfileLabel {
            override val title: Int = R.string.profile_website
        }
    }

    /**
     * Education entries repeat per educationId. Every row of an entry carries that id, and the
     * label rows route it into subId, so for entry 3 the Date row's id is "3_" followed by the
     * date title resource, which keeps rows of different entries apart.
     */
    sealed class Education : ProfileSectionItem() {
        /**
         * Entry key for every row; SectionHeader and Add belong to no entry and use -1.
         */
        abstract val educationId: Int

        object SectionHeader : Education(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_education
            override val text: Int = R.string.profile_education
            override val educationId: Int = -1

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * Collapsible entry header. Its id is the bare educationId, e.g. "3", and it starts
         * collapsed unless told otherwise.
         */
        data class Header(
            override val educationId: Int,
            override val title: String,
            override val isExpanded: Boolean = false
        ) : Education(),
            ProfileExpandable {
            override val id: String get() = educationId.toString()
            /**
             * Builds a new instance and leaves the old one unchanged: Header(3, t, false) becomes
             * Header(3, t, true), with educationId and title kept.
             */
            override fun cloneWithToggle() = copy(isExpanded = !isExpanded)
        }

        data class Date(
            override val educationId: Int,
            override val text: String
        ) : Education(), ProfileLabel {
            override val title: Int = R.string.profile_date
            /**
             * Routes the entry key into the id; every label row below does the same.
             */
            override val subId get() = educationId
        }

        /**
         * isValid comes from the caller and replaces ProfileLabel's default true.
         */
        data class Institution(
            override val educationId: Int,
            override val text: String,
            override val isValid: Boolean
        ) : Education(), ProfileLabel {
            override val title: Int = R.string.profile_institution
            override val subId get() = educationId
        }

        data class Qualification(
            override val educationId: Int,
            override val text: String
        ) : Education(), ProfileLabel {
            override val title: Int = R.string.profile_qualification
            override val subId get() = educationId
        }

        data class Subject(
            override val educationId: Int,
            override val text: String
        ) : Education(), ProfileLabel {
            override val title: Int = R.string.profile_subject
            override val subId get() = educationId
        }

        data class Grade(
            override val educationId: Int,
            override val text: String
        ) : Education(), ProfileLabel {
            override val title: Int = R.string.profile_grade
            override val subId get() = educationId
        }

        /**
         * Add row with the fixed id "ProfileAdd". hashCode is taken from that id to match the
         * type-based equals, and Profession.Add shares the id string but is never equal to this
         * object.
         */
        object Add : Education(),
            ProfileAdd {
            /**
             * Belongs to no entry, so the key is -1.
             */
            override val educationId: Int = -1
            override fun equals(other: Any?) = other is Add
            override fun hashCode() = id.hashCode()
        }
    }

    /**
     * Mirrors Education, keyed by professionId, and adds a switch row, caller-supplied validity on
     * date, position and company, and box lists for industry and type.
     */
    sealed class Profession : ProfileSectionItem() {
        abstract val professionId: Int

        object SectionHeader : Profession(),
            ProfileSectionHeader {
            override val icon = R.drawable.ic_profile_profession
            override val text = R.string.profile_profession
            override val professionId = -1
            override fun equals(other: Any?) = other is SectionHeader
        }

        /**
         * The id is the bare professionId, e.g. "7", so an education header and a profession
         * header with the same number share an id string; toggling works as in Education.Header.
         */
        data class Header(
            override val professionId: Int,
            override val title: String,
            override val isExpanded: Boolean = false
        ) : Profession(),
            ProfileExpandable {
            override val id: String get() = professionId.toString()
            override fun cloneWithToggle() = copy(isExpanded = !isExpanded)
        }

        /**
         * Switch row; its id is professionId, an underscore and the label resource, through subId.
         */
        data class CurrentWork(
            override val professionId: Int,
            override val isChecked: Boolean
        ) : Profession(), ProfileSwitch {
            override val label = R.string.profile_currently_work_here
            override val subId get() = professionId
        }

        /**
         * Unlike the education date, this date takes its isValid from the caller.
         */
        data class Date(
            override val professionId: Int,
            override val text: String,
            override val isValid: Boolean
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_date
            override val subId get() = professionId
        }

        data class Position(
            override val professionId: Int,
            override val text: String,
            override val isValid: Boolean
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_position
            override val subId get() = professionId
        }

        data class Department(
            override val professionId: Int,
            override val text: String
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_department
            override val subId get() = professionId
        }

        data class Company(
            override val professionId: Int,
            override val text: String,
            override val isValid: Boolean
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_company
            override val subId get() = professionId
        }

        data class Industry(
            override val professionId: Int,
            override val text: String
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_industry
            override val subId get() = professionId
        }

        /**
         * Takes subId from professionId, so its id string matches the Industry label of the same
         * entry.
         */
        data class IndustryBox(
            override val professionId: Int,
            override val items: List<String>
        ) : Profession(), ProfileBoxContainer {
            override val title = R.string.profile_industry
            override val subId get() = professionId
        }

        data class Type(
            override val professionId: Int,
            override val text: String
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_type
            override val subId get() = professionId
        }

        /**
         * Its id string likewise matches the Type label of the same entry.
         */
        data class TypeBox(
            override val professionId: Int,
            override val items: List<String>
        ) : Profession(), ProfileBoxContainer {
            override val title = R.string.profile_type
            override val subId get() = professionId
        }

        /**
         * Address label whose icon comes from the caller.
         */
        data class Address(
            override val professionId: Int,
            override val text: String,
            override val icon: Int
        ) : Profession(), ProfileLabel {
            override val title = R.string.profile_address
            override val subId get() = professionId
        }

        /**
         * Same shape as Education.Add: the fixed "ProfileAdd" id, type-based equality and a
         * hashCode taken from the id.
         */
        object Add : Profession(),
            ProfileAdd {
            override val professionId: Int = -1
            override fun equals(other: Any?) = other is Add
            override fun hashCode() = id.hashCode()
        }
    }

    /**
     * Box rows whose text is both the caption and the id, so two items with the same text share an
     * id.
     */
    sealed class ProfessionalDirections : ProfileSectionItem() {
        object SectionHeader : ProfessionalDirections(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_professional_direction
            override val text: Int = R.string.profile_professional_directions

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        data class Item(
            override val text: String,
            override val isActive: Boolean
        ) : ProfessionalDirections(), ProfileBox {
            /**
             * The same drawable for every item; whether an item is active is held separately in
             * isActive.
             */
            override val activeBackground get() = R.drawable.bg_profile_professional_directions_box_active
        }
    }

    sealed class Interests : ProfileSectionItem() {
        object SectionHeader : Interests(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_interests
            override val text: Int = R.string.profile_interests

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * Same as ProfessionalDirections.Item but with the interest active background.
         */
        data class Item(
            override val text: String,
            override val isActive: Boolean
        ) : Interests(), ProfileBox {
            override val activeBackground get() = R.drawable.bg_profile_interest_box_active
        }
    }

    sealed class FYI : ProfileSectionItem() {
        object SectionHeader : FYI(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_fyi
            override val text: Int = R.string.profile_fyi

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * Read-only FYI text that may be shown as a link.
         */
        data class FYIItem(override val text: String) : FYI(),
            ProfileLabel {
            override val title: Int = R.string.profile_fyi
            override val canBeLink: Boolean = true
        }

        /**
         * Editable, multi-line text under the my-network title; FYIEveryoneItem below is identical
         * apart from its title.
         */
        data class FYIMyNetworkItem(override val text: String) :
            FYI(), ProfileLabel {
            override val title: Int = R.string.profile_fyi_my_network
            override val isEditable: Boolean = true
            override val isMultiLine: Boolean = true
        }

        data class FYIEveryoneItem(override val text: String) :
            FYI(), ProfileLabel {
            override val title: Int = R.string.profile_fyi_everyone
            override val isEditable: Boolean = true
            override val isMultiLine: Boolean = true
        }
    }

    sealed class ContactDetails : ProfileSectionItem() {
        object SectionHeader : ContactDetails(),
            ProfileSectionHeader {
            override val icon: Int = R.drawable.ic_profile_contact
            override val text: Int = R.string.profile_contact_details

            override fun equals(other: Any?): Boolean {
                return other is SectionHeader
            }
        }

        /**
         * active comes from the caller and replaces the default true.
         */
        data class BusinessSchoolEmail(
            override val text: String,
            override val active: Boolean
        ) : ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_business_school_email
            override val canBeLink: Boolean = true
        }

        /**
         * Editability is set by the caller for each row. Email, both social media rows and the
         * business school email may be links; phone, residence and address may not.
         */
        data class Email(
            override val text: String,
            override val isEditable: Boolean
        ) : ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_email
            override val canBeLink: Boolean = true
        }

        data class Phone(override val text: String, override val isEditable: Boolean) :
            ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_phone

        }

        /**
         * SocialMedia1 and SocialMedia2 share a title and so the same id string, "-1_" plus that
         * resource; data class equality still tells them apart by type.
         */
        data class SocialMedia1(override val text: String, override val isEditable: Boolean) :
            ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_social_media
            override val canBeLink: Boolean = true
        }

        data class SocialMedia2(override val text: String, override val isEditable: Boolean) :
            ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_social_media
            override val canBeLink: Boolean = true
        }

        /**
         * Takes a caller-supplied icon instead of an editable flag.
         */
        data class Residence(override val text: String, override val icon: Int) :
            ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_residence
        }

        data class Address(override val text: String, override val isEditable: Boolean) :
            ContactDetails(), ProfileLabel {
            override val title: Int = R.string.profile_address
        }
    }
}

/**
 * Maps rows to their ProfileSection. The result is nullable because OfficialProfile has no
 * section, and with no else branch a new group needs its own branch to compile.
 */
val ProfileSectionItem.profileSection: ProfileSection?
    get() = when (this) {
        is ProfileSectionItem.Personal -> ProfileSection.Personal
        is ProfileSectionItem.BusinessSchool -> ProfileSection.BusinessSchool
        is ProfileSectionItem.Education -> ProfileSection.Education
        is ProfileSectionItem.Profession -> ProfileSection.Profession
        is ProfileSectionItem.ProfessionalDirections -> ProfileSection.ProfessionalDirections
        is ProfileSectionItem.Interests -> ProfileSection.Interests
        is ProfileSectionItem.ContactDetails -> ProfileSection.ContactDetails
        is ProfileSectionItem.FYI -> ProfileSection.FYI
        is ProfileSectionItem.OfficialProfile -> null
    }
