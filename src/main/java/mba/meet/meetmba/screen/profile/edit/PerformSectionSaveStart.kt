/*
 * Raises the view model's updating flag, which the end, failure and recover handlers lower.
 */
package mba.meet.meetmba.screen.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EditProfileViewModel.performSectionSaveStart(collector: FlowCollector<Any?>) {
    setUpdating(true)
}
