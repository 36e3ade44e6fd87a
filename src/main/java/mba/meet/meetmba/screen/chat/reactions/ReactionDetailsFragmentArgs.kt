/*
 * Carries the single required reactions argument of the reaction details screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "reactions". When writing, Parcelable is
 * tried before Serializable, depending on which interface ChatMessageReactions implements, and the
 * write throws if it implements neither. When reading, the same type check is applied, and a
 * missing key or a null value is rejected with IllegalArgumentException, so the args object always
 * holds a non-null value.
 */
package mba.meet.meetmba.screen.chat.reactions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions

data class ReactionDetailsFragmentArgs(
    val reactions: ChatMessageReactions
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made against the ChatMessageReactions class itself, not the instance, so
        // every call takes the same branch; Parcelable wins when both interfaces apply.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatMessageReactions::class.java)) {
            result.set("reactions", this.reactions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatMessageReactions::class.java)) {
            result.set("reactions", this.reactions as Serializable)
        } else {
            throw UnsupportedOperationException(ChatMessageReactions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactionDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own reaction type when
            // the value is read.
            bundle.classLoader = ReactionDetailsFragmentArgs::class.java.classLoader
            val __reactions : ChatMessageReactions?
            if (bundle.containsKey("reactions")) {
                if (Parcelable::class.java.isAssignableFrom(ChatMessageReactions::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatMessageReactions::class.java)) {
                    // Bundle.get returns the stored value untyped; the cast throws
                    // ClassCastException if an object of another type was stored under this key.
                    __reactions = bundle.get("reactions") as ChatMessageReactions?
                } else {
                    throw UnsupportedOperationException(ChatMessageReactions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is rejected separately from a missing key,
                // because the property is non-null.
                if (__reactions == null) {
                    throw IllegalArgumentException("Argument \"reactions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reactions\" is missing and does not have an android:defaultValue")
            }
            return ReactionDetailsFragmentArgs(__reactions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReactionDetailsFragmentArgs {
            val __reactions : ChatMessageReactions?
            if (savedStateHandle.contains("reactions")) {
                if (Parcelable::class.java.isAssignableFrom(ChatMessageReactions::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatMessageReactions::class.java)) {
                    __reactions = savedStateHandle.get<ChatMessageReactions?>("reactions")
                } else {
                    throw UnsupportedOperationException(ChatMessageReactions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reactions == null) {
                    throw IllegalArgumentException("Argument \"reactions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reactions\" is missing and does not have an android:defaultValue")
            }
            return ReactionDetailsFragmentArgs(__reactions)
        }
    }
}
