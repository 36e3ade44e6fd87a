/*
 * Applies a value chosen in a picker to a copy of the user profile and reports which profile
 * section changed. run passes the edited item to a dispatcher, which smart-casts it to its section
 * type and calls the matching overload. Each overload rebuilds the affected part of the user with
 * copy and wraps the new user in an Effect. An unsupported item, a missing entry or an empty
 * required choice yields null, and run turns that null into defaultFailure().
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.dictionaries.Industry
import mba.meet.meetmba.model.dictionaries.ProfessionType
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserInterestData
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData

class OnChooseValues @Inject constructor() : UseCase<OnChooseValues.Effect, OnChooseValues.Params>() {

    class Params(val item: ProfileSectionItem, val data: SimpleChoosingSelectedItems, val user: UserDTO)

    /**
     * section names the section to refresh. Only the Education and Profession branches set itemId,
     * to the id of the edited entry; every other branch keeps the default -1.
     */
    class Effect(val section: ProfileSection, val user: UserDTO, val itemId: Int = -1)

    /**
     * Every null from the dispatcher maps to the same defaultFailure(), so callers cannot tell an
     * unsupported item from an empty required choice or an unknown entry id.
     */
    override fun run(params: Params) =
        onChooseValues(params.item, params.data, params.user)
            ?.let { Result.success(it) }
            ?: defaultFailure()

    /**
     * Each is-branch smart-casts item, so the call binds at compile time to the overload for that
     * section. Item kinds outside these seven sections return null.
     */
    private fun onChooseValues(item: ProfileSectionItem, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? =
        when(item){
            is ProfileSectionItem.Personal ->
                onChooseSectionValues(item, data, user)
            is ProfileSectionItem.BusinessSchool ->
                onChooseSectionValues(item, data, user)
            is ProfileSectionItem.Education ->
                onChooseSectionValues(item, data, user)
            is ProfileSectionItem.Profession ->
                onChooseSectionValues(item, data, user)
            is ProfileSectionItem.ProfessionalDirections ->
                onChooseSectionValues(item, data, user)
            is ProfileSectionItem.Interests ->
                onChooseSectionValues(item, data, user)
            is ProfileSectionItem.ContactDetails ->
                onChooseSectionValues(item, data, user)
            else -> null
        }

    private fun onChooseSectionValues(item: ProfileSectionItem.Personal, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? =
        when(item){
            is ProfileSectionItem.Personal.NationalityBox -> {
                // The chosen titles are stored as one string joined with ", ". For example,
                // "French" and "German" become "French, German".
                val nationalities = data.joinToString { it.title }
                 user.copy(personal = user.personal.copy(nationalities = nationalities))
            }
            is ProfileSectionItem.Personal.LanguagesBox -> {
                val languages = data.joinToString { it.title }
                user.copy(personal = user.personal.copy(languages = languages))
            }
            is ProfileSectionItem.Personal.Location -> {
                // Only the first selection is used. With no selection the title is null, so the
                // location is cleared.
                val location = data.firstOrNull()?.title
                user.copy(personal = user.personal.copy(location = location))
            }
            else -> null
        }?.let {
            Effect(ProfileSection.Personal, it)
        }

    private fun onChooseSectionValues(item: ProfileSectionItem.BusinessSchool, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? =
        when(item){
            is ProfileSectionItem.BusinessSchool.ClubsSocietiesBox -> {
                val clubs = data.joinToString { it.title }
                user.copy(businessSchool = user.businessSchool.copy(clubs = clubs))
            }
            else -> null
        }?.let {
            Effect(ProfileSection.BusinessSchool, it)
        }

    private fun onChooseSectionValues(item: ProfileSectionItem.Education, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? {
        val items = user.education.toMutableList()
        // indexOfFirst gives -1 when no entry has the item's educationId. getOrNull(-1) then
        // returns null, so an unknown id ends in failure rather than an exception.
        val index = items.indexOfFirst{it.id == item.educationId }
        val itemData = items.getOrNull(index) ?: return null
        // Only the first chosen title is taken, and it is null when nothing was chosen.
        val value = data.firstOrNull()?.title
        return when(item){
            is ProfileSectionItem.Education.Institution ->
                if (value != null) {
                    itemData.copy(institution = value)
                } else return null
            is ProfileSectionItem.Education.Qualification -> itemData.copy(qualification = value)
            is ProfileSectionItem.Education.Subject -> itemData.copy(subject = value)
            is ProfileSectionItem.Education.Grade -> itemData.copy(grade = value)
            else -> null
        }?.let {
            // Only the entry at index in the mutable copy is replaced; the other entries and their
            // order stay unchanged. The copy then becomes the user's new education list.
            items[index] = it
            user.copy(education = items)
        }?.let {
            // itemId carries the id of the edited education entry back to the caller.
            Effect(ProfileSection.Education, it, itemData.id)
        }
    }

    private fun onChooseSectionValues(item: ProfileSectionItem.Profession, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? {
        val items = user.professions.toMutableList()
        val index = items.indexOfFirst{ it.id == item.professionId }
        // Same lookup as for education: an unknown professionId gives index -1 and a null entry,
        // which ends in failure.
        val itemData = items.getOrNull(index) ?: return null
        return when(item){
            is ProfileSectionItem.Profession.Position -> {
                // Position and company are required and abort on an empty choice. Department and
                // address accept null and are cleared instead.
                val position = data.firstOrNull()?.title ?: return null
                itemData.copy(baseData = itemData.baseData.copy(position = position))
            }
            is ProfileSectionItem.Profession.Department -> {
                val value = data.firstOrNull()?.title
                itemData.copy(baseData = itemData.baseData.copy(department = value))
            }
            is ProfileSectionItem.Profession.Company -> {
                val value = data.firstOrNull()?.title ?: return null
                itemData.copy(baseData = itemData.baseData.copy(company = value))
            }
            is ProfileSectionItem.Profession.IndustryBox -> {
                // Selections without an id are dropped. For example, (3, "Finance") and (null,
                // "Other") yield only Industry(3, "Finance"), and this list replaces the previous
                // industries entirely.
                val value = data.mapNotNull { it.id?.let { id -> Industry(id, it.title) } }
                itemData.copy(industries = value)
            }
            is ProfileSectionItem.Profession.TypeBox -> {
                // Profession types follow the same rule: entries without an id are skipped, and
                // the result replaces the old list.
                val value = data.mapNotNull { it.id?.let { id -> ProfessionType(id, it.title) } }
                itemData.copy(types = value)
            }
            is ProfileSectionItem.Profession.Address -> {
                val address = data.firstOrNull()?.title
                itemData.copy(baseData = itemData.baseData.copy(address = address))
            }
            else -> null
        }?.let {
            // Only the matching profession entry is swapped into the copied list before it
            // replaces user.professions.
            items[index] = it
            user.copy(professions = items)
        }?.let {
            Effect(ProfileSection.Profession, it, itemData.id)
        }
    }

    private fun onChooseSectionValues(item: ProfileSectionItem.ProfessionalDirections, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? =
        when(item){
            is ProfileSectionItem.ProfessionalDirections.Item -> {
                // The whole directions list is rebuilt from the selections. Each entry is tagged
                // with user.basicData.id and gets its selection position as the last argument, so
                // choosing "Sales" then "Marketing" gives 0 and 1.
                val items = data.mapIndexed { idx, item -> UserProfessionalDirectionData(user.basicData.id, "", item.title, idx) }
                user.copy(professionalDirections = items)
            }
            else -> null
        }?.let {
            Effect(ProfileSection.ProfessionalDirections, it)
        }

    private fun onChooseSectionValues(item: ProfileSectionItem.Interests, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? =
        when(item){
            is ProfileSectionItem.Interests.Item -> {
                // Interests are rebuilt the same way: the previous list is replaced, and each
                // index follows the order of the selections.
                val items = data.mapIndexed { idx, item -> UserInterestData(user.basicData.id, "", item.title, idx) }
                user.copy(interests = items)
            }
            else -> null
        }?.let {
            Effect(ProfileSection.Interests, it)
        }

    private fun onChooseSectionValues(item: ProfileSectionItem.ContactDetails, data: SimpleChoosingSelectedItems, user: UserDTO): Effect? {
        return when(item){
            is ProfileSectionItem.ContactDetails.Residence -> {
                // Residence is required, so an empty selection returns null here and run reports
                // failure.
                val residence = data.firstOrNull()?.title ?: return null
                user.copy(contactDetails = user.contactDetails.copy(residence = residence))
            }
            else -> null
        }?.let {
            Effect(ProfileSection.ContactDetails, it)
        }
    }
}
