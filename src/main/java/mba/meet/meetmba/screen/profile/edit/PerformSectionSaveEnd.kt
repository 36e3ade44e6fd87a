/*
 * Lowers the view model's updating flag, like the failure and recover handlers.
 */
package mba.meet.meetmba.screen.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EditProfileViewModel.performSectionSaveEnd(collector: FlowCollector<Any?>) {
    setUpdating(false)
}
