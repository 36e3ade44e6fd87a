package mba.meet.meetmba.model.profile.sections

/**
 * One section per privacy item; the when has no else, so a new subtype will not compile until
 * mapped here.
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
