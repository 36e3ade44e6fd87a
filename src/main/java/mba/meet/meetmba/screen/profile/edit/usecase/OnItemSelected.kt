/*
 * Turns a tapped profile-edit item and the current user into one Effect. Most items give a
 * UiEffect that asks the edit screen to open a picker, date picker or choosing list, preloaded
 * with the user's current values. Add items and the CurrentWork toggle instead give a Save with a
 * changed copy of the user. run sorts the item by family and hands it to an overloaded
 * onSectionItemSelected, which narrows it to a subtype. Any subtype these branches do not match
 * comes back as null, which run turns into a failure. The class keeps no state, and every change
 * is built on copies of the lists and the user passed in.
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.Gender
import mba.meet.meetmba.model.user.v2.UserDTO
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.model.user.v2.data.UserProfessionData
import mba.meet.meetmba.screen.profile.edit.EditProfileContract

/**
 * Has no injected dependencies; each call to run depends only on its Params.
 */
class OnItemSelected @Inject constructor(

) : UseCase<OnItemSelected.Effect, OnItemSelected.Params>() {

    /**
     * The two outcomes of a selection: the screen shows something, or a changed user is handed on
     * to be saved.
     */
    sealed class Effect {
        /**
         * Carries only a screen effect; the user is not changed on this path.
         */
        class UiEffect(val effect: EditProfileContract.Effect) : Effect()
        /**
         * itemId names the edited Education or Profession entry; -1 is the placeholder of a new one.
         */
        class Save(val user: UserDTO, val section: ProfileSection, val itemId: Int = -1) : Effect()
    }

    /**
     * item is the tapped row; user is the snapshot that supplies the preselected values and the
     * base that Save copies are made from.
     */
    class Params(val item: ProfileSectionItem, val user: UserDTO)

    /**
     * The result is a success only when a branch below builds an Effect; every other case goes to
     * the failure path.
     */
    override fun run(params: Params): Result<Effect> {
        val item = params.item
        val user = params.user

        /**
         * The BusinessSchool overload takes no user, since its only handled case reads the
         * preselection from the item itself.
         */
        val effect: Effect? = when (item) {
            is ProfileSectionItem.Personal -> onSectionItemSelected(item, user)
            is ProfileSectionItem.BusinessSchool -> onSectionItemSelected(item)
            is ProfileSectionItem.Education -> onSectionItemSelected(item, user)
            is ProfileSectionItem.Profession -> onSectionItemSelected(item, user)
            is ProfileSectionItem.ProfessionalDirections -> onSectionItemSelected(item, user)
            is ProfileSectionItem.Interests -> onSectionItemSelected(item, user)
            is ProfileSectionItem.ContactDetails -> onSectionItemSelected(item, user)
            else -> null
        }

        /**
         * A null effect covers an item family not listed above, an unhandled subtype, an unknown
         * entry id, or an Add refused by its guard; all of these fall back to the base class's
         * defaultFailure().
         */
        return if (effect == null) {
            defaultFailure()
        } else {
            Result.success(effect)
        }
    }

    /**
     * DateOfBirth falls back to today's date when no birth date is stored. The Gender picker lists
     * Gender.values() in enum order, so the stored gender's ordinal is its row; with no gender,
     * row 0 is preselected. Nationality and Languages open multi-select lists seeded from
     * item.items, and Location opens a single-choice prediction list seeded from item.text.
     */
    private fun onSectionItemSelected(item: ProfileSectionItem.Personal, user: UserDTO): Effect? = when(item) {
        is ProfileSectionItem.Personal.Avatar -> Effect.UiEffect(
            EditProfileContract.Effect.OpenAvatarPicker
        )
        is ProfileSectionItem.Personal.DateOfBirth -> Effect.UiEffect(
            EditProfileContract.Effect.ShowDatePicker(
                item = item,
                withDays = true,
                date = user.personal.birthDate ?: Date()
            )
        )
        is ProfileSectionItem.Personal.Gender -> Effect.UiEffect(
            EditProfileContract.Effect.ShowPicker(
                item = item,
                values = Gender.values().map {it.text},
                selected = user.personal.gender?.ordinal ?: 0
            )
        )
        is ProfileSectionItem.Personal.NationalityBox -> Effect.UiEffect(
            EditProfileContract.Effect.ShowSimpleChoosingList(
                item = item,
                type = SimpleChoosingListType.HuddleFilter.Nationality,
                mode = SimpleChoosingListMode.Multiple,
                selectedItems = SimpleChoosingSelectedItems.create(item.items)
            )
        )
        is ProfileSectionItem.Personal.LanguagesBox -> Effect.UiEffect(
            EditProfileContract.Effect.ShowSimpleChoosingList(
                item = item,
                type = SimpleChoosingListType.Language,
                mode = SimpleChoosingListMode.Multiple,
                selectedItems = SimpleChoosingSelectedItems.create(item.items)
            )
        )
        is ProfileSectionItem.Personal.Location -> Effect.UiEffect(
            EditProfileContract.Effect.ShowSimpleChoosingList(
                item = item,
                type = SimpleChoosingListType.LocationPrediction,
                mode = SimpleChoosingListMode.Single,
                selectedItems = SimpleChoosingSelectedItems.create(item.text)
            )
        )else -> null
    }

    /**
     * Only the clubs and societies box is handled; every other BusinessSchool item returns null.
     */
    private fun onSectionItemSelected(item: ProfileSectionItem.BusinessSchool): Effect? {
        return when(item) {
            is ProfileSectionItem.BusinessSchool.ClubsSocietiesBox -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.HuddleFilter.ClubsAndSocieties,
                    mode = SimpleChoosingListMode.Multiple,
                    selectedItems = SimpleChoosingSelectedItems.create(item.items)
                )
            )
            else -> null
        }
    }

    /**
     * Date opens a range picker built from the stored entry. Institution, Qualification, Subject
     * and Grade open single-choice lists that also accept custom text, seeded from the item's
     * text.
     */
    private fun onSectionItemSelected(item: ProfileSectionItem.Education, user: UserDTO): Effect? {
        // Add is checked before the when so it changes the data instead of opening a picker.
        if (item is ProfileSectionItem.Education.Add) {
            return addEducation(user)
        }

        return when(item) {
            is ProfileSectionItem.Education.Date -> {
                // The entry is found by the id the item carries; if no entry has that id, the
                // result is null.
                val educationData = user.education
                    .firstOrNull { it.id == item.educationId }
                    ?: return null
                // Only startYear is required here. The day is set to 1; every other field not set
                // below, including a missing startMonth, keeps the current date's value. The month
                // is passed straight to Calendar.MONTH, where 0 is January.
                val start = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.YEAR, educationData.startYear)
                    // For example, a startMonth of 8 gives September of startYear.
                    educationData.startMonth?.let {
                        set(Calendar.MONTH, it)
                    }
                }.time
                // Setting the day to 1 keeps the lenient Calendar from rolling over: on the 31st
                // of a month, setting MONTH to 1 without it would give a date in March. With no
                // endYear and no endMonth, finish is the first of the current month.
                val finish = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    // With endYear set but no endMonth, the month is this month, placed in
                    // endYear.
                    educationData.endYear?.let {set(Calendar.YEAR, it)}
                    educationData.endMonth?.let {set(Calendar.MONTH, it)}
                }.time
                // Both ends keep the current time of day, because only year, month and day are
                // set.
                Effect.UiEffect(
                    EditProfileContract.Effect.ShowDateRangePicker(
                        item = item,
                        startDate = start,
                        endDate = finish
                    )
                )
            }
            is ProfileSectionItem.Education.Institution -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.Institution,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            is ProfileSectionItem.Education.Qualification -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.Qualification,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            is ProfileSectionItem.Education.Subject -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.Subject,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            is ProfileSectionItem.Education.Grade -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.Grade,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            else -> null
        }
    }

    /**
     * Adds a blank education entry at the top of the list and returns it as a Save; it returns
     * null when an unsaved placeholder is already first.
     */
    private fun addEducation(user: UserDTO): Effect? {
        val educationList = user.education.toMutableList()

        // Skip if the first entry already has the placeholder id -1
        if (educationList.firstOrNull()?.id == -1) {
            // A second Add tap before the placeholder is saved ends here, so at most one
            // placeholder sits at the top.
            return null
        }

        // Index 0 puts the new entry first, which is the position the guard above checks. The
        // entry is built for the owner's basicData id.
        educationList.add(0, UserEducationData.createEmpty(user.basicData.id))
        // The copied user carries the new list, so the user passed in keeps its original entries.
        val updatedUser = user.copy(education = educationList)
        // No itemId is passed, so Save carries the default of -1, the placeholder id.
        return Effect.Save(updatedUser, ProfileSection.Education)
    }

    /**
     * Add and CurrentWork change the data and return a Save. Date opens a picker whose shape
     * depends on whether the job is current. The remaining items open choosing lists, with
     * Industry and Type allowing several choices.
     */
    private fun onSectionItemSelected(
        item: ProfileSectionItem.Profession,
        user: UserDTO
    ): Effect? {

        if (item is ProfileSectionItem.Profession.Add) {
            return addProfession(user)
        }

        // Tapping CurrentWork flips the entry's isCurrent flag and saves at once, with no picker
        // in between.
        if (item is ProfileSectionItem.Profession.CurrentWork) {
            val professionList = user.professions.toMutableList()
            // indexOfFirst returns -1 when no entry matches, and getOrNull(-1) is null, so an
            // unknown id returns null. The index used for the assignment below is always valid.
            val index = professionList.indexOfFirst { it.id == item.professionId }
            val profession = professionList.getOrNull(index) ?: return null
            // The entry is replaced with a copy at the same index, so list order and the other
            // entries are kept.
            professionList[index] = profession.copy(
                baseData = profession.baseData.copy(
                    isCurrent = !profession.baseData.isCurrent
                )
            )
            val updatedUser: UserDTO = user.copy(professions = professionList)
            // Unlike Add, this Save passes the entry's real id, so it points at the toggled
            // profession.
            return Effect.Save(updatedUser, ProfileSection.Profession, item.professionId)
        }

        return when(item) {
            is ProfileSectionItem.Profession.Date -> {
                // An unknown professionId returns null.
                val profession = user.professions.firstOrNull { it.id == item.professionId }
                    ?: return null
                val baseData = profession.baseData ?: return null
                // A current job has no end, so only a month-level start picker is shown (withDays
                // is false); a past job gets a start-to-end range picker.
                if (baseData.isCurrent) {
                    // A missing startYear or startMonth leaves the current year or month in place.
                    // The day is set to 1 and the time comes from now.
                    val start = Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        baseData.startYear?.let{ set(Calendar.YEAR, it) }
                        baseData.startMonth?.let{ set(Calendar.MONTH, it) }
                    }.time
                    Effect.UiEffect(
                        EditProfileContract.Effect.ShowDatePicker(
                            item = item,
                            withDays = false,
                            date = start
                        )
                    )
                } else {
                    // Built like the start in the current-job branch: day 1, and each missing year
                    // or month keeps today's value.
                    val start = Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        baseData.startYear?.let{ set(Calendar.YEAR, it) }
                        baseData.startMonth?.let{ set(Calendar.MONTH, it) }
                    }.time
                    // A missing endYear or endMonth is filled from today, so a past job with no
                    // end stored opens with an end in the current month.
                    val finish = Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        baseData.endYear?.let{ set(Calendar.YEAR, it) }
                        baseData.endMonth?.let{ set(Calendar.MONTH, it) }
                    }.time
                    Effect.UiEffect(
                        EditProfileContract.Effect.ShowDateRangePicker(
                            item = item,
                            startDate = start,
                            endDate = finish
                        )
                    )
                }
            }
            is ProfileSectionItem.Profession.Position -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.Position,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            is ProfileSectionItem.Profession.Department -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.Department,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            is ProfileSectionItem.Profession.Company -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.HuddleFilter.Company,
                    mode = SimpleChoosingListMode.SingleWithCustom,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            is ProfileSectionItem.Profession.IndustryBox -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.HuddleFilter.Industry,
                    mode = SimpleChoosingListMode.Multiple,
                    selectedItems = SimpleChoosingSelectedItems.create(item.items)
                )
            )
            is ProfileSectionItem.Profession.TypeBox -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.ProfessionType,
                    mode = SimpleChoosingListMode.Multiple,
                    selectedItems = SimpleChoosingSelectedItems.create(item.items)
                )
            )
            is ProfileSectionItem.Profession.Address -> Effect.UiEffect(
                EditProfileContract.Effect.ShowSimpleChoosingList(
                    item = item,
                    type = SimpleChoosingListType.LocationPrediction,
                    mode = SimpleChoosingListMode.Single,
                    selectedItems = SimpleChoosingSelectedItems.create(item.text)
                )
            )
            else -> null
        }
    }

    /**
     * Works like addEducation on the professions list: it refuses when a -1 entry is already
     * first, puts a blank entry for the owner's id at index 0, and saves with the default itemId.
     */
    private fun addProfession(user: UserDTO): Effect? {
        val professionList = user.professions.toMutableList()
        // Skip if the first entry already has the placeholder id -1
        if (professionList.firstOrNull()?.id == -1) {
            return null
        }

        professionList.add(0, UserProfessionData.createEmpty(user.basicData.id))
        val updatedUser: UserDTO = user.copy(professions = professionList)
        return Effect.Save(updatedUser, ProfileSection.Profession)
    }

    /**
     * The preselection comes from the names of the user's stored professional directions, not from
     * the item, so the list opens with the saved choices ticked.
     */
    private fun onSectionItemSelected(item: ProfileSectionItem.ProfessionalDirections, user: UserDTO): Effect? {
        return when(item) {
            is ProfileSectionItem.ProfessionalDirections.Item -> {
                Effect.UiEffect(
                    EditProfileContract.Effect.ShowSimpleChoosingList(
                        item = item,
                        type = SimpleChoosingListType.HuddleFilter.ProfessionalDirections,
                        mode = SimpleChoosingListMode.Multiple,
                        selectedItems = SimpleChoosingSelectedItems.create(user.professionalDirections.map {it.name})
                    )
                )
            }
            else -> null
        }
    }

    /**
     * As with professional directions, the interests list is seeded from the names of the user's
     * saved interests.
     */
    private fun onSectionItemSelected(item: ProfileSectionItem.Interests, user: UserDTO): Effect? {
        return when(item) {
            is ProfileSectionItem.Interests.Item -> {
                Effect.UiEffect(
                    EditProfileContract.Effect.ShowSimpleChoosingList(
                        item = item,
                        type = SimpleChoosingListType.HuddleFilter.Interests,
                        mode = SimpleChoosingListMode.Multiple,
                        selectedItems = SimpleChoosingSelectedItems.create(user.interests.map {it.name})
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Only Residence is handled; it opens a single-choice location prediction list seeded with the
     * stored residence from contactDetails.
     */
    private fun onSectionItemSelected(item: ProfileSectionItem.ContactDetails, user: UserDTO): Effect? {
        return when(item) {
            is ProfileSectionItem.ContactDetails.Residence -> {
                Effect.UiEffect(
                    EditProfileContract.Effect.ShowSimpleChoosingList(
                        item = item,
                        type = SimpleChoosingListType.LocationPrediction,
                        mode = SimpleChoosingListMode.Single,
                        selectedItems = SimpleChoosingSelectedItems.create(user.contactDetails.residence)
                    )
                )
            }
            else -> null
        }
    }

}
