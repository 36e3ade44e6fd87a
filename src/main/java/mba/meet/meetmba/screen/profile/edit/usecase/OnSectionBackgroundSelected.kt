/*
 * Creates a new item with empty text and a false flag for the Interests or ProfessionalDirections
 * section; every other section falls through to defaultFailure().
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem

class OnSectionBackgroundSelected @Inject constructor() :
    UseCase<ProfileSectionItem, ProfileSection>() {

    override fun run(params: ProfileSection) = when (params) {
        ProfileSection.Interests -> Result.success(ProfileSectionItem.Interests.Item("", false))
        ProfileSection.ProfessionalDirections -> Result.success(ProfileSectionItem.ProfessionalDirections.Item("", false))
        else -> defaultFailure()
    }

}
