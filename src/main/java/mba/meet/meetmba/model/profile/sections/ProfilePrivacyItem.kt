/*
 * Models the rows of the profile privacy screen, one per profile field, each showing a field title
 * and its privacy setting through a ProfileLabel. Sealed subclasses group the rows by section, and
 * the profileSection extension maps each group back to a ProfileSection constant. Objects stand
 * for fields whose setting is fixed and marked inactive, while data classes take the current
 * UserPrivacySettings as value. The visible setting comes from textRes, which is derived from
 * value, and not from text, which stays empty.
 */
package mba.meet.meetmba.model.profile.sections

import mba.meet.meetmba.R
import mba.meet.meetmba.model.profile.item.ProfileAvatar
import mba.meet.meetmba.model.profile.item.ProfileLabel
import mba.meet.meetmba.model.user.UserPrivacySettings

/**
 * All rows share one arrow icon and an empty text and are never editable. Ids fall back to
 * ProfileLabel's form, "-1_" plus the title resource, because no row here overrides subId.
 */
sealed class ProfilePrivacyItem : ProfileLabel {
    override val icon: Int = R.drawable.ic_arrow_down_secondary
    override val isEditable: Boolean = false
    override val text: String = ""

    /**
     * Read again on each access, so the shown setting always follows whatever value the subclass
     * supplies.
     */
    override val textRes: Int?
        get() = value.text

    /**
     * The privacy level shown for the field; subclasses either pin it or take it as a constructor
     * argument.
     */
    abstract val value: UserPrivacySettings

    /**
     * Personal rows; profileSection maps this group to ProfileSection.Personal.
     */
    sealed class Personal : ProfilePrivacyItem() {

        /**
         * Avatar row in the privacy list. It is both an avatar and a label, and data class
         * equality compares fullName, subTitle and avatar.
         */
        data class Avatar(
            override val fullName: String,
            override val subTitle: String,
            override val avatar: String?
        ) : ProfileAvatar, Personal() {
            /**
             * ProfileAvatar and ProfileLabel both give a default id, so Kotlin needs an explicit
             * choice; this picks the avatar's fixed id.
             */
            override val id: String get() = super<ProfileAvatar>.id
            /**
             * No title resource; 0 only fills the required ProfileLabel member.
             */
            override val title: Int = 0
            /**
             * Pinned to AllNetwork, so textRes always reads that setting's text.
             */
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork
        }

        /**
         * Fixed row: inactive and always AllNetwork, with equality reduced to a type check.
         */
        object FirstName : Personal() {
            override val title: Int = R.string.profile_first_name
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is FirstName
        }

        /**
         * Same shape as FirstName; ProfileLabel is already inherited through ProfilePrivacyItem.
         */
        object LastName : ProfileLabel, Personal() {
            override val title: Int = R.string.profile_last_name
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is LastName
        }

        /**
         * Per-user setting: only value is in the constructor, so two DateOfBirth rows are equal
         * exactly when their values match, and copy can change only value.
         */
        data class DateOfBirth(override val value: UserPrivacySettings) : ProfileLabel,
            Personal() {
            override val title: Int = R.string.profile_date_of_birth
        }

        data class Gender(override val value: UserPrivacySettings) : ProfileLabel,
            Personal() {
            override val title: Int = R.string.profile_gender
        }

        data class Nationality(override val value: UserPrivacySettings) : ProfileLabel,
            Personal() {
            override val title: Int = R.string.profile_nationality
        }

        data class Languages(override val value: UserPrivacySettings) : ProfileLabel,
            Personal() {
            override val title: Int = R.string.profile_languages
        }

        data class Location(override val value: UserPrivacySettings) : ProfileLabel,
            Personal() {
            override val title: Int = R.string.profile_location
        }
    }

    /**
     * Business school rows. The first six are fixed, inactive AllNetwork objects; ClubsSocieties
     * and Achievements take a value.
     */
    sealed class BusinessSchool : ProfilePrivacyItem() {
        object BusinessSchoolItem : ProfileLabel, BusinessSchool() {
            override val title: Int = R.string.profile_business_school
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is BusinessSchoolItem
        }

        object ProfileType : ProfileLabel, BusinessSchool() {
            override val title: Int = R.string.profile_profile_type
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is ProfileType
        }

        object AdmissionRound : ProfileLabel, BusinessSchool() {
            override val title: Int = R.string.profile_admission_round
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is AdmissionRound
        }

        object GraduationYear : ProfileLabel, BusinessSchool() {
            override val title: Int = R.string.profile_graduation_year
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is GraduationYear
        }

        object YearGroup : ProfileLabel, BusinessSchool() {
            override val title: Int = R.string.profile_year_group
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is YearGroup
        }

        /**
         * Inside BusinessSchool the name Class resolves to this nested object, so the equals check
         * below tests for it and not for java.lang.Class.
         */
        object Class : ProfileLabel, BusinessSchool() {
            override val title: Int = R.string.profile_class
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is Class
        }

        data class ClubsSocieties(override val value: UserPrivacySettings) :
            ProfileLabel,
            BusinessSchool() {
            override val title: Int = R.string.profile_clubs_societies
        }

        data class Achievements(override val value: UserPrivacySettings) : ProfileLabel,
            BusinessSchool() {
            override val title: Int = R.string.profile_achievements
        }
    }

    /**
     * Education rows repeat once per education entry. educationId tells entries apart, and
     * titleString replaces ProfileLabel's empty default with text supplied for each entry.
     */
    sealed class Education : ProfilePrivacyItem() {

        /**
         * subId is not overridden, so every EducationItem gets the same id, "-1_" plus the
         * education title resource; equality still tells entries apart by educationId, titleString
         * and value.
         */
        data class EducationItem(
            val educationId: Int,
            override val titleString: String,
            override val value: UserPrivacySettings
        ) : ProfileLabel,
            Education() {
            override val title: Int = R.string.profile_education
        }
    }

    /**
     * Mirrors Education, keyed by professionId.
     */
    sealed class Profession : ProfilePrivacyItem() {

        /**
         * Ids repeat across entries just as for EducationItem; equality compares professionId,
         * titleString and value.
         */
        data class ProfessionItem(
            val professionId: Int,
            override val titleString: String,
            override val value: UserPrivacySettings
        ) : ProfileLabel,
            Profession() {
            override val title: Int = R.string.profile_profession
        }
    }

    sealed class ProfessionalDirections : ProfilePrivacyItem() {

        /**
         * A single row for the whole section, holding its setting as value.
         */
        data class ProfessionalDirectionsItem(override val value: UserPrivacySettings) :
            ProfileLabel,
            ProfessionalDirections() {
            override val title: Int = R.string.profile_professional_directions
        }
    }

    sealed class Interests : ProfilePrivacyItem() {
        /**
         * Single interests row; profileSection maps it to ProfileSection.Interests through its
         * parent group.
         */
        data class InterestsItem(
            override val value: UserPrivacySettings
        ) : ProfileLabel,
            ProfilePrivacyItem.Interests() {
            override val title: Int = R.string.profile_profession
        }
    }

    /**
     * Contact rows. Only the business school email is fixed; the others take a value.
     */
    sealed class ContactDetails : ProfilePrivacyItem() {
        /**
         * Fixed, inactive row pinned to AllNetwork.
         */
        object BusinessSchoolEmail :
            ProfileLabel,
            ContactDetails() {
            override val title: Int = R.string.profile_business_school_email
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is BusinessSchoolEmail
        }

        data class Email(override val value: UserPrivacySettings) : ProfileLabel,
            ContactDetails() {
            override val title: Int = R.string.profile_email
        }

        data class Phone(override val value: UserPrivacySettings) : ProfileLabel,
            ContactDetails() {
            override val title: Int = R.string.profile_phone
        }

        /**
         * Shares its title, and so its id string, with SocialMedia2; data class equality still
         * separates the two by type.
         */
        data class SocialMedia1(override val value: UserPrivacySettings) : ProfileLabel,
            ContactDetails() {
            override val title: Int = R.string.profile_social_media
        }

        data class SocialMedia2(override val value: UserPrivacySettings) : ProfileLabel,
            ContactDetails() {
            override val title: Int = R.string.profile_social_media
        }

        data class Residence(override val value: UserPrivacySettings) : ProfileLabel,
            ContactDetails() {
            override val title: Int = R.string.profile_residence
        }
    }

    /**
     * Two fixed rows with different settings. FYIMyNetworkItem is the only object here pinned to
     * MyNetwork instead of AllNetwork.
     */
    sealed class FYI : ProfilePrivacyItem() {
        object FYIMyNetworkItem : ProfileLabel, FYI() {
            override val title: Int = R.string.profile_fyi_my_network
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.MyNetwork

            override fun equals(other: Any?): Boolean = other is FYIMyNetworkItem
        }

        object FYIEveryoneItem : ProfileLabel, FYI() {
            override val title: Int = R.string.profile_fyi_everyone
            override val active: Boolean = false
            override val value: UserPrivacySettings = UserPrivacySettings.AllNetwork

            override fun equals(other: Any?): Boolean = other is FYIEveryoneItem
        }
    }
}

/**
 * Maps each group to its section. The when has no else branch over the sealed groups, so a new
 * group without a branch fails to compile.
 */
val ProfilePrivacyItem.profileSection: ProfileSection
    get() = when (this) {
        is ProfilePrivacyItem.Personal -> ProfileSection.Personal
        is ProfilePrivacyItem.BusinessSchool -> ProfileSection.BusinessSchool
        is ProfilePrivacyItem.Education -> ProfileSection.Education
        is ProfilePrivacyItem.Profession -> ProfileSection.Profession
        is ProfilePrivacyItem.ProfessionalDirections -> ProfileSection.ProfessionalDirections
        is ProfilePrivacyItem.Interests -> ProfileSection.Interests
        is ProfilePrivacyItem.ContactDetails -> ProfileSection.ContactDetails
        is ProfilePrivacyItem.FYI -> ProfileSection.FYI
    }
