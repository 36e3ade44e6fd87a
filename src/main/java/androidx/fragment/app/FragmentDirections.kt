/*
 * Exposes a non-instantiable set of navigation shortcuts. Each companion function forwards its
 * arguments unchanged to the matching NavigationFullscreenDirections action and returns that
 * NavDirections, adding defaults so callers can omit optional arguments.
 */
package androidx.fragment.app

import androidx.navigation.NavDirections
import mba.meet.meetmba.NavigationFullscreenDirections
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.model.user.UserPrivacySettings

class FragmentDirections private constructor() {
    companion object {
        /**
         * When the caller leaves them out, huddleName becomes null and noteId and messageId become
         * -1, and these values are passed through as given.
         */
        fun actionChat(huddleId: Int, fromNotification: Boolean, huddleName: String? = null, noteId: Int = -1, messageId: Int = -1): NavDirections {
            return NavigationFullscreenDirections.actionChat(huddleId, fromNotification, huddleName, noteId, messageId)
        }

        fun actionSimpleChoosingList(type: SimpleChoosingListType, mode: SimpleChoosingListMode, selectedItems: SimpleChoosingSelectedItems? = null): NavDirections {
            return NavigationFullscreenDirections.actionSimpleChoosingList(type, mode, selectedItems)
        }

        fun actionHuddleInviteRequests(huddleId: Int, huddleName: String): NavDirections {
            return NavigationFullscreenDirections.actionHuddleInviteRequests(huddleId, huddleName)
        }

        /**
         * requestedPrivacy falls back to UserPrivacySettings.OnlyMe when omitted.
         */
        fun actionProfile(userId: Int, requestedPrivacy: UserPrivacySettings = UserPrivacySettings.OnlyMe): NavDirections {
            return NavigationFullscreenDirections.actionProfile(userId, requestedPrivacy)
        }
    }
}
