/*
 * Builds the navigation directions for four actions: chat, simple choosing list, huddle invite
 * requests and profile. Each companion factory wraps its arguments in a private data class that
 * pairs a fixed action id with an arguments Bundle. The Bundle is rebuilt on every read of
 * `arguments`, and its string keys are what the destination reads back. Non-primitive arguments
 * are stored as Parcelable or Serializable, chosen by checking the declared class rather than the
 * runtime value.
 */
package mba.meet.meetmba

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.model.user.UserPrivacySettings

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class NavigationFullscreenDirections private constructor() {

    companion object
    {
        // When not given, noteId and messageId default to -1 and huddleName defaults to null; all
        // five values are always written to the Bundle.
        fun actionChat
                (
                huddleId: Int,
                fromNotification: Boolean,
                huddleName: String? = null,
                noteId: Int = -1,
                messageId: Int = -1,
            ): NavDirections =
            ActionChat(huddleId, fromNotification, huddleName, noteId, messageId)

        fun actionSimpleChoosingList
                (
                type: SimpleChoosingListType, mode: SimpleChoosingListMode, selectedItems: SimpleChoosingSelectedItems? = null
            ): NavDirections =
            ActionSimpleChoosingList(type, mode, selectedItems)

        fun actionHuddleInviteRequests
                (huddleId: Int, huddleName: String): NavDirections =
            ActionHuddleInviteRequests(huddleId, huddleName)

        // When no privacy is passed, the profile is requested with OnlyMe.
        fun actionProfile(userId: Int, requestedPrivacy: UserPrivacySettings = UserPrivacySettings.OnlyMe): NavDirections =
            ActionProfile(userId, requestedPrivacy)
    }

    /**
     * Being a data class, two instances with the same arguments compare equal.
     */
    private data class ActionChat(
        val huddleId: Int,
        val fromNotification: Boolean,
        val huddleName: String? = null,
        val noteId: Int = -1,
        val messageId: Int = -1,
    ) : NavDirections
    {
        override val actionId: Int = R.id.action_chat
        // This getter builds a new Bundle on each access, so later reads reflect no outside
        // changes to an earlier Bundle.
        override val arguments: Bundle
            get() = Bundle().apply {
            // The destination reads these key strings, so renaming one here without matching it
            // there loses that argument.
            putInt("huddleId", huddleId)
            putString("huddleName", huddleName)
            putInt("noteId", noteId)
            putInt("messageId", messageId)
            putBoolean("fromNotification", fromNotification)
        }
    }

    private data class ActionSimpleChoosingList(
        val type: SimpleChoosingListType, val mode: SimpleChoosingListMode, val selectedItems: SimpleChoosingSelectedItems? = null
    ) : NavDirections
    {
        override val actionId: Int = R.id.action_simple_choosing_list
        override val arguments: Bundle
            get() = Bundle().apply {
            // The check runs on the declared class, not the instance; a Kotlin enum extends
            // java.lang.Enum, which is Serializable, so an enum type falls through to
            // putSerializable.
            if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListType::class.java))
                putParcelable("type", type as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListType::class.java))
                putSerializable("type", type as Serializable)
            else
                throw UnsupportedOperationException(SimpleChoosingListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java))
                putParcelable("mode", mode as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java))
                putSerializable("mode", mode as Serializable)
            else
                throw UnsupportedOperationException(SimpleChoosingListMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            // selectedItems may be null, and the nullable casts let a null be stored; if the class
            // is neither Parcelable nor Serializable, the key is skipped without an error.
            if (Parcelable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java))
                putParcelable("selectedItems", selectedItems as Parcelable?)
            else if (Serializable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java))
                putSerializable("selectedItems", selectedItems as Serializable?)
        }
    }

    /**
     * Both values are required and are written under the same key names as in the chat action.
     */
    private data class ActionHuddleInviteRequests(val huddleId: Int, val huddleName: String) : NavDirections
    {
        override val actionId: Int = R.id.action_huddle_invite_requests
        override val arguments: Bundle
            get() = Bundle().apply {
            putInt("huddleId", huddleId)
            putString("huddleName", huddleName)
        }
    }

    private data class ActionProfile(val userId: Int, val requestedPrivacy: UserPrivacySettings = UserPrivacySettings.OnlyMe) : NavDirections
    {
        override val actionId: Int = R.id.action_profile
        override val arguments: Bundle
            get() = Bundle().apply {
            putInt("userId", userId)
            // userId is always written, but requestedPrivacy is skipped without an error when its
            // class is neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(UserPrivacySettings::class.java))
                putParcelable("requestedPrivacy", requestedPrivacy as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(UserPrivacySettings::class.java))
                putSerializable("requestedPrivacy", requestedPrivacy as Serializable)
        }
    }
}
