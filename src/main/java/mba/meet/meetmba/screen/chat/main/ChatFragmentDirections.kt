/*
 * Builds the navigation actions that lead away from the chat screen. Each private data class pairs
 * a destination action id with a Bundle of its arguments, and the companion methods create them
 * and hand them out as plain NavDirections. The arguments getter builds a fresh Bundle on every
 * read. Because these are data classes, two actions with equal fields compare equal.
 */
package mba.meet.meetmba.screen.chat.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mba.meet.meetmba.R
import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions

/**
 * The private constructor means no instance of the outer class can be made; only the companion
 * methods are meant to be called.
 */
class ChatFragmentDirections private constructor() {
    private data class ActionImagePreview(
        val path: String,
        val name: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_image_preview

        override val arguments: Bundle
                @Suppress("CAST_NEVER_SUCCEEDS")
                get() {
                    val result = Bundle()
                    result.putString("path", this.path)
                    result.putString("name", this.name)
                    return result
                }
    }

    /**
     * noteId defaults to -1, matching the noteId default in ChatFragmentArgs.
     */
    private data class ActionHuddleNotes(
        val huddleId: Int,
        val isEditable: Boolean,
        val noteId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_huddle_notes

        /**
         * A new Bundle is built on each access, so changing a returned bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
                @Suppress("CAST_NEVER_SUCCEEDS")
                get() {
                    val result = Bundle()
                    result.putInt("huddleId", this.huddleId)
                    result.putBoolean("isEditable", this.isEditable)
                    result.putInt("noteId", this.noteId)
                    return result
                }
    }

    private data class ActionEventCreator(
        val huddleId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_event_creator

        override val arguments: Bundle
                @Suppress("CAST_NEVER_SUCCEEDS")
                get() {
                    val result = Bundle()
                    result.putInt("huddleId", this.huddleId)
                    return result
                }
    }

    private data class ActionReactionDetails(
        val reactions: ChatMessageReactions
    ) : NavDirections {
        override val actionId: Int = R.id.action_reaction_details

        override val arguments: Bundle
                @Suppress("CAST_NEVER_SUCCEEDS")
                get() {
                    val result = Bundle()
                    // The test checks the declared class rather than the runtime instance, so the
                    // branch is fixed by ChatMessageReactions' type. Parcelable wins if the type
                    // implements both interfaces. If it implements neither,
                    // UnsupportedOperationException is thrown when arguments is read, not when the
                    // action is created.
                    if (Parcelable::class.java.isAssignableFrom(ChatMessageReactions::class.java)) {
                        result.putParcelable("reactions", this.reactions as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ChatMessageReactions::class.java)) {
                        result.putSerializable("reactions", this.reactions as Serializable)
                    } else {
                        throw UnsupportedOperationException(ChatMessageReactions::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return result
                }
    }

    companion object {
        fun actionImagePreview(path: String, name: String): NavDirections =
                ActionImagePreview(path, name)

        /**
         * Leaving out noteId passes -1, the value the receiving screen's default also uses.
         */
        fun actionHuddleNotes(
            huddleId: Int,
            isEditable: Boolean,
            noteId: Int = -1
        ): NavDirections = ActionHuddleNotes(huddleId, isEditable, noteId)

        fun actionEventCreator(huddleId: Int): NavDirections = ActionEventCreator(huddleId)

        fun actionReactionDetails(reactions: ChatMessageReactions): NavDirections =
                ActionReactionDetails(reactions)
    }
}
