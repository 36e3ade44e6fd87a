package mba.meet.meetmba.model.profile.sections

/**
 * Nullable because OfficialProfile belongs to no section, so callers must handle null. The when
 * has no else, forcing new subtypes to be mapped.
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
