/*
 * Maps a tapped profile item to a location-picking effect: only location, residence and address
 * items produce GetLocation carrying that same item, and every other item goes to
 * defaultFailure().
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.screen.profile.edit.EditProfileContract

class OnItemAdditionalClick @Inject constructor() :
    UseCase<EditProfileContract.Effect, ProfileSectionItem>() {

    override fun run(params: ProfileSectionItem): Result<EditProfileContract.Effect> = when (params) {
        is ProfileSectionItem.Personal.Location,
        is ProfileSectionItem.ContactDetails.Residence,
        is ProfileSectionItem.Profession.Address -> Result.success(EditProfileContract.Effect.GetLocation(params))
        else -> defaultFailure()
    }

}
