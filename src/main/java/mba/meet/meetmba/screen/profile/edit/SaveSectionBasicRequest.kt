package mba.meet.meetmba.screen.profile.edit

import mba.meet.meetmba.model.user.v2.data.UserBasicData
import mba.meet.meetmba.model.user.v2.data.UserPersonalData

/**
 * The body is empty, so neither argument is changed by this call.
 */
internal suspend fun saveSectionBasicRequest(basicData: UserBasicData, personalData: UserPersonalData) {
    // Nothing to update after basic and personal data are saved.
}
