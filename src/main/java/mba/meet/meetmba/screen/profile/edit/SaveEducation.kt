/*
 * Puts education into the list at index with data's id, then stores that list as the user's
 * education; an out-of-range index throws.
 */
package mba.meet.meetmba.screen.profile.edit

import mba.meet.meetmba.model.user.v2.data.UserEducationData

internal suspend fun EditProfileViewModel.saveEducation(list: MutableList<UserEducationData>, index: Int, education: UserEducationData, data: UserEducationData) {
    list[index] = education.copy(id = data.id)

    user = user.copy(education = list)
}
