/*
 * Lowers the updating flag when given a throwable, as the end handler does.
 */
package mba.meet.meetmba.screen.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EditProfileViewModel.performSectionSaveFailure(collector: FlowCollector<Any?>, throwable: Throwable) {
    setUpdating(false)
}
