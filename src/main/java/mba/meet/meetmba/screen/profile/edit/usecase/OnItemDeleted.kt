/*
 * Removes one entry from a user's profile for a deleted edit-screen item and returns the updated
 * user wrapped in Effect.Save. run delegates to onItemDeleted, which picks a strategy by item
 * type: whole education or profession entries are removed by id, comma-joined text lists lose the
 * element at position, and directions or interests lose entries by name. Profession items go to a
 * second overload that first finds the profession by id and rewrites it in the list. Any null
 * result, from an unhandled item, an unknown id or a position of -1, becomes defaultFailure().
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.profile.sections.profileSection
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.screen.profile.edit.EditProfileContract

class OnItemDeleted @Inject constructor() :
    UseCase<OnItemDeleted.Effect, OnItemDeleted.Params>() {

    override fun run(params: Params): Result<Effect> {
        val effect = onItemDeleted(params.item, params.position, params.user) ?: return defaultFailure()
        return Result.success(effect)
    }

    private fun onItemDeleted(
        profileSectionItem: ProfileSectionItem,
        position: Int,
        user: UserDTO
    ): Effect? {
        val profileSection = profileSectionItem.profileSection ?: return null
        // Profession items are smart-cast and routed to the more specific Profession overload
        // below, not back into this method.
        return when (profileSectionItem) {
            is ProfileSectionItem.Education.Header -> {
                val remainingEducation = user.education.toMutableList()
                // removeAll returns false when no education has this id, so a stale header yields
                // no save; otherwise the Save is marked as a deletion with the removed id.
                if (!remainingEducation.removeAll { it.id == profileSectionItem.educationId }) return null
                val updated = user.copy(education = remainingEducation)
                Effect.Save(updated, ProfileSection.Education, profileSectionItem.educationId, true)
            }
            is ProfileSectionItem.Profession -> onItemDeleted(profileSectionItem, position, user)
            is ProfileSectionItem.Personal.NationalityBox -> {
                // A position of -1 means there is no element to remove; any other value must be a
                // valid index into items.
                if (position == -1) return null
                val newNationalities = profileSectionItem.items.toMutableList()
                newNationalities.removeAt(position)
                // joinToString separates with ", ", so items ["A", "B", "C"] with position 1 store
                // "A, C"; the text is rebuilt from the box's items, not from the user's stored
                // text.
                val nationalitiesText = newNationalities.joinToString()
                val update = user.copy(personal = user.personal.copy(nationalities = nationalitiesText))
                Effect.Save(update, profileSection)
            }
            is ProfileSectionItem.Personal.LanguagesBox -> {
                if (position == -1) return null
                val newLanguages = profileSectionItem.items.toMutableList()
                newLanguages.removeAt(position)
                val languagesText = newLanguages.joinToString()
                val update = user.copy(personal = user.personal.copy(languages = languagesText))
                Effect.Save(update, profileSection)
            }
            is ProfileSectionItem.BusinessSchool.ClubsSocietiesBox -> {
                if (position == -1) return null
                val newClubs = profileSectionItem.items.toMutableList()
                newClubs.removeAt(position)
                val clubsText = newClubs.joinToString()
                val update = user.copy(businessSchool = user.businessSchool.copy(clubs = clubsText))
                Effect.Save(update, profileSection)
            }
            is ProfileSectionItem.ProfessionalDirections.Item -> {
                val newItems = user.professionalDirections.toMutableList()
                // Every entry with a matching name is removed, and a Save is produced even when
                // nothing matched.
                newItems.removeAll { it.name == profileSectionItem.text }
                val update = user.copy(professionalDirections = newItems)
                Effect.Save(update, profileSection)
            }
            is ProfileSectionItem.Interests.Item -> {
                val remainingInterests = user.interests.toMutableList()
                remainingInterests.removeAll { it.name == profileSectionItem.text }
                val update = user.copy(interests = remainingInterests)
                Effect.Save(update, profileSection)
            }
            else -> null
        }
    }

    private fun onItemDeleted(
        profileSectionItem: ProfileSectionItem.Profession,
        position: Int,
        user: UserDTO
    ): Effect? {
        val updatedProfessions = user.professions.toMutableList()
        // An unknown professionId gives index -1, getOrNull then yields null and the whole
        // deletion fails.
        val professionIndex = updatedProfessions.indexOfFirst { it.id == profileSectionItem.professionId }
        val profession = updatedProfessions.getOrNull(professionIndex) ?: return null
        return when (profileSectionItem) {
            is ProfileSectionItem.Profession.Header -> {
                if (!updatedProfessions.remove(profession)) return null
                val update = user.copy(professions = updatedProfessions)
                Effect.Save(update, ProfileSection.Profession, profileSectionItem.professionId, true)
            }
            is ProfileSectionItem.Profession.IndustryBox -> {
                if (position == -1) return null
                val newIndustries = profession.industries.toMutableList()
                newIndustries.removeAt(position)
                // The edited copy replaces the original at the same index, so list order is kept;
                // delete is false because the profession itself stays.
                updatedProfessions[professionIndex] = profession.copy(industries = newIndustries)
                val update = user.copy(professions = updatedProfessions)
                Effect.Save(update, ProfileSection.Profession, profileSectionItem.professionId, false)
            }
            is ProfileSectionItem.Profession.TypeBox -> {
                if (position == -1) return null
                val newTypes = profession.types.toMutableList()
                newTypes.removeAt(position)
                updatedProfessions[professionIndex] = profession.copy(types = newTypes)
                val update = user.copy(professions = updatedProfessions)
                Effect.Save(update, ProfileSection.Profession, profileSectionItem.professionId, false)
            }
            else -> null
        }
    }

    class Params(
        val item: ProfileSectionItem,
        val position: Int,
        val user: UserDTO
    )

    sealed class Effect {
        class UiEffect(val effect: EditProfileContract.Effect) : Effect()
        /**
         * itemId defaults to -1 and delete to false for saves that cover a whole section rather
         * than one identified entry.
         */
        class Save(val user: UserDTO, val section: ProfileSection, val itemId: Int = -1, val delete: Boolean = false) : Effect()
    }

}
