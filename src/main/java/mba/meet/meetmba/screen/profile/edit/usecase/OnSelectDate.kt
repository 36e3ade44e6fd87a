/*
 * Applies a date the user picked to a copy of a user's profile and reports which section changed
 * and, for professions, which entry. run passes the params to onSelectDate, which either sets the
 * birth date from a Calendar or rewrites one profession's start fields. run turns a null outcome
 * into the base class's failure. The input user is never mutated, because each branch returns a
 * copied UserDTO.
 */
package mba.meet.meetmba.screen.profile.edit.usecase

import java.util.Calendar
import javax.inject.Inject
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.v2.UserDTO

class OnSelectDate @Inject constructor() : UseCase<OnSelectDate.Effect, OnSelectDate.Params>() {

    class Params(
        val item: ProfileSectionItem,
        val user: UserDTO,
        val day: Int,
        val month: Int,
        val year: Int
    )

    /**
     * itemId stays -1 for the birth-date case, which changes no list entry.
     */
    class Effect(
        val section: ProfileSection,
        val user: UserDTO,
        val itemId: Int = -1
    )

    override fun run(params: Params) = when (val effect = onSelectDate(params)) {
        null -> defaultFailure()
        else -> Result.success(effect)
    }

    private fun onSelectDate(params: Params): Effect? {
        // The Calendar starts from the current moment, so the birth date keeps today's time of
        // day. The month goes into Calendar.MONTH, which counts from zero. A lenient calendar
        // rolls an overflowing day over, so day 31 with month 3 becomes the first day of month 4.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, params.day)
        calendar.set(Calendar.MONTH, params.month)
        calendar.set(Calendar.YEAR, params.year)
        return when (val item = params.item) {
            is ProfileSectionItem.Personal.DateOfBirth -> Effect(
                section = ProfileSection.Personal,
                user = params.user.copy(
                    personal = params.user.personal.copy(
                        birthDate = calendar.time
                    )
                )
            )
            is ProfileSectionItem.Profession.Date -> {
                val professions = params.user.professions.toMutableList()
                // indexOfFirst returns -1 when no profession has this id, and getOrNull(-1) then
                // gives null, which fails the use case. With duplicate ids, only the first match
                // is replaced. The day is ignored here.
                val index = professions.indexOfFirst { it.id == item.professionId }
                val profession = professions.getOrNull(index) ?: return null
                professions[index] = profession.copy(
                    baseData = profession.baseData.copy(
                        startMonth = params.month,
                        startYear = params.year,
                        isCurrent = true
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
