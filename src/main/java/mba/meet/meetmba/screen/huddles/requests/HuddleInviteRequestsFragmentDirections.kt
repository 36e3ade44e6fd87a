/*
 * Navigation actions reachable from the invite requests screen. Each one forwards its arguments
 * unchanged to the matching action in NavigationFullscreenDirections, so the defaults declared
 * here are the values that reach that action when a caller omits them.
 */
package mba.meet.meetmba.screen.huddles.requests

import androidx.navigation.NavDirections
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.model.user.UserPrivacySettings

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HuddleInviteRequestsFragmentDirections private constructor() {
    companion object {
        /**
         * When omitted, huddleName is null and both noteId and messageId are -1.
         */
        fun actionChat(
            huddleId: Int,
            fromNotification: Boolean,
            huddleName: String? = null,
            noteId: Int = -1,
            messageId: Int = -1
        ):
            NavDirections =
            NavigationFullscreenDirections.actionChat(huddleId, fromNotification, huddleName, noteId,
                messageId)

        fun actionSimpleChoosingList(
            type: SimpleChoosingListType,
            mode: SimpleChoosingListMode,
            selectedItems: SimpleChoosingSelectedItems? = null
        ):
            NavDirections =
            NavigationFullscreenDirections.actionSimpleChoosingList(type, mode, selectedItems)

        fun actionHuddleInviteRequests(huddleId: Int, huddleName: String):
            NavDirections =
            NavigationFullscreenDirections.actionHuddleInviteRequests(huddleId, huddleName)

        /**
         * If no privacy level is passed, the profile is requested with OnlyMe.
         */
        fun actionProfile(userId: Int, requestedPrivacy: UserPrivacySettings =
            UserPrivacySettings.OnlyMe): NavDirections = NavigationFullscreenDirections.actionProfile(userId, requestedPrivacy)
    }
}
