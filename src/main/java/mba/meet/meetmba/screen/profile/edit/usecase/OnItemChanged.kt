/*
 * Turns an edited text value for one profile item into an updated copy of the user plus the
 * section that item belongs to. run unwraps Params and calls onItemChanged, which picks the
 * matching UserDTO field by item type and rebuilds the user through nested data-class copy calls.
 * A null from onItemChanged becomes defaultFailure(), so callers get a success only when there is
 * a real change to save.
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.profile.sections.profileSection
import mba.meet.meetmba.model.user.v2.UserDTO

class OnItemChanged @Inject constructor(

) : UseCase<OnItemChanged.Effect, OnItemChanged.Params>() {

    override fun run(params: Params): Result<Effect> {
        val effect = onItemChanged(params.item, params.value, params.user) ?: return defaultFailure()
        return Result.success(effect)
    }

    private fun onItemChanged(
        item: ProfileSectionItem,
        value: String,
        user: UserDTO
    ): Effect? {
        // Items without a section are rejected first, before the value is even compared.
        val section = item.profileSection ?: return null

        val update = when(item) {
            is ProfileSectionItem.Personal.FirstName -> {
                // Each branch returns early on an unchanged value, so a no-op edit emits no Effect
                // and nothing is saved.
                if (value.checkIfEqual(user.basicData.firstName)) return null
                user.copy(basicData = user.basicData.copy(firstName = value))
            }
            is ProfileSectionItem.Personal.LastName -> {
                if (value.checkIfEqual(user.basicData.lastName)) return null
                user.copy(basicData = user.basicData.copy(lastName = value))
            }
            is ProfileSectionItem.BusinessSchool.Achievements -> {
                if (value.checkIfEqual(user.businessSchool.achievements)) return null
                user.copy(businessSchool = user.businessSchool.copy(achievements = value))
            }
            is ProfileSectionItem.ContactDetails.Email -> {
                if (value.checkIfEqual(user.contactDetails.contactEmail)) return null
                user.copy(contactDetails = user.contactDetails.copy(contactEmail = value))
            }
            is ProfileSectionItem.ContactDetails.Phone -> {
                if (value.checkIfEqual(user.contactDetails.phone)) return null
                user.copy(contactDetails = user.contactDetails.copy(phone = value))
            }
            is ProfileSectionItem.ContactDetails.SocialMedia1 -> {
                if (value.checkIfEqual(user.contactDetails.socialMedia1)) return null
                user.copy(contactDetails = user.contactDetails.copy(socialMedia1 = value))
            }
            is ProfileSectionItem.ContactDetails.SocialMedia2 -> {
                if (value.checkIfEqual(user.contactDetails.socialMedia2)) return null
                user.copy(contactDetails = user.contactDetails.copy(socialMedia2 = value))
            }
            is ProfileSectionItem.FYI.FYIEveryoneItem -> {
                if (value.checkIfEqual(user.fyi.fyiEveryone)) return null
                user.copy(fyi = user.fyi.copy(fyiEveryone = value))
            }
            is ProfileSectionItem.FYI.FYIMyNetworkItem -> {
                if (value.checkIfEqual(user.fyi.fyiNetwork)) return null
                user.copy(fyi = user.fyi.copy(fyiNetwork = value))
            }
            else -> return null
        }

        return Effect(section, update)
    }

    // An empty new value counts as equal to a missing (null) old value.
    private fun String.checkIfEqual(other: String?) : Boolean {
        // Example: value "" with stored null gives true through ifEmpty; "Ann" with stored "Ann"
        // gives true; "" with stored "Ann" gives false.
        return other == this || other == this.ifEmpty { null }
    }

    class Params(
        val item: ProfileSectionItem,
        val value: String,
        val user: UserDTO
    )

    /**
     * Carries the whole updated user, not just the changed field, together with the section to
     * save.
     */
    class Effect(
        val section: ProfileSection,
        val user: UserDTO
    )

}
