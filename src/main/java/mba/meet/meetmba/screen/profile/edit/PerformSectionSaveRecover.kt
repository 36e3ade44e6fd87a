/*
 * Lowers the updating flag after a throwable, exactly like the failure handler.
 */
package mba.meet.meetmba.screen.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EditProfileViewModel.performSectionSaveRecover(collector: FlowCollector<Any?>, throwable: Throwable) {
    setUpdating(false)
}
