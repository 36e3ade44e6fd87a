/*
 * Puts profession into the list at index, taking the id inside baseData from data, then stores
 * that list as the user's professions.
 */
package mba.meet.meetmba.screen.profile.edit

import mba.meet.meetmba.model.user.v2.data.UserProfessionData

internal suspend fun EditProfileViewModel.saveProfession(list: MutableList<UserProfessionData>, index: Int, profession: UserProfessionData, data: UserProfessionData) {
    list[index] = profession.copy(baseData = profession.baseData.copy(id = data.id))

    user = user.copy(professions = list)
}
