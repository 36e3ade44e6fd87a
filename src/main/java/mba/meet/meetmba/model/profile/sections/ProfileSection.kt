/*
 * Enumerates the profile sections, pairing each with a title string resource and an icon drawable.
 * Both profileSection extension properties map item groups onto these constants. The SectionHeader
 * objects in ProfileSectionItem repeat these same title and icon pairs for the matching groups.
 */
package mba.meet.meetmba.model.profile.sections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mba.meet.meetmba.R

/**
 * title is marked as a string resource on the property, while icon's annotation applies to the
 * constructor parameter only.
 */
enum class ProfileSection(
    @StringRes val title: Int,
    @param:DrawableRes val icon: Int
) {
    /**
     * Several titles double as row labels: profile_business_school and profile_education also
     * title the BusinessSchoolItem and education rows.
     */
    Personal(
        R.string.profile_personal,
        R.drawable.ic_profile_personal
    ),
    BusinessSchool(
        R.string.profile_business_school,
        R.drawable.ic_profile_business_school
    ),
    Education(
        R.string.profile_education,
        R.drawable.ic_profile_education
    ),
    Profession(
        R.string.profile_profession,
        R.drawable.ic_profile_profession
    ),
    ProfessionalDirections(
        R.string.profile_professional_directions,
        R.drawable.ic_profile_professional_direction
    ),
    Interests(
        R.string.profile_interests,
        R.drawable.ic_profile_interests
    ),
    ContactDetails(
        R.string.profile_contact_details,
        R.drawable.ic_profile_contact
    ),
    FYI(
        R.string.profile_fyi,
        R.drawable.ic_profile_fyi
    );
}
