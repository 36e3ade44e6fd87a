/*
 * Writes a chosen start and end month and year onto one education or profession entry in a copy of
 * the user. It returns the changed section and the entry's id. onSelectDate finds the entry by id
 * and replaces it in a mutable copy of the list. run turns a null result, from an unhandled item
 * type or an id that isn't found, into the base class's failure.
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.v2.UserDTO

class OnSelectDateRange @Inject constructor() : UseCase<OnSelectDateRange.Effect, OnSelectDateRange.Params>() {

    class Params(
        val item: ProfileSectionItem,
        val user: UserDTO,
        val startMonth: Int,
        val startYear: Int,
        val endMonth: Int,
        val endYear: Int
    )

    /**
     * itemId always holds the id of the edited list entry, because both branches set it.
     */
    class Effect(
        val section: ProfileSection,
        val user: UserDTO,
        val itemId: Int
    )

    override fun run(params: Params) = when (val effect = onSelectDate(params)) {
        null -> defaultFailure()
        else -> Result.success(effect)
    }

    private fun onSelectDate(params: Params): Effect? {
        return when (val item = params.item) {
            is ProfileSectionItem.Education.Date -> {
                val educationList = params.user.education.toMutableList()
                // An id missing from the list gives -1, and getOrNull(-1) returns null, so the use
                // case fails instead of throwing. When ids repeat, only the first match changes.
                val index = educationList.indexOfFirst { it.id == item.educationId }
                val education = educationList.getOrNull(index) ?: return null
                // Start and end values are copied as given, with no check that the end comes after
                // the start.
                educationList[index] = education.copy(
                    startMonth = params.startMonth,
                    startYear = params.startYear,
                    endMonth = params.endMonth,
                    endYear = params.endYear
                )
                return Effect(
                    section = ProfileSection.Education,
                    user = params.user.copy(education = educationList),
                    itemId = education.id
                )
            }
            is ProfileSectionItem.Profession.Date -> {
                val professions = params.user.professions.toMutableList()
                val index = professions.indexOfFirst { it.id == item.professionId }
                val profession = professions.getOrNull(index) ?: return null
                // isCurrent is set to false here, while the single-date path sets it to true. So
                // giving a profession an end range clears its current flag.
                professions[index] = profession.copy(
                    baseData = profession.baseData.copy(
                        startMonth = params.startMonth,
                        startYear = params.startYear,
                        endMonth = params.endMonth,
                        endYear = params.endYear,
                        isCurrent = false
                    )
                )
                return Effect(
                    section = ProfileSection.Profession,
                    user = params.user.copy(professions = professions),
                    itemId = profession.id
                )
            }
            else -> null
        }
    }
}
