/*
 * Holds the one required integer argument, huddleId, for the event creator screen, and converts it
 * to and from a Bundle or a SavedStateHandle under the same "huddleId" key. Both read paths throw
 * IllegalArgumentException when the key is absent; the SavedStateHandle path also throws when the
 * stored value is null.
 */
package mba.meet.meetmba.screen.chat.event

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventCreatorFragmentArgs(
    val huddleId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("huddleId", this.huddleId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["huddleId"] = this.huddleId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventCreatorFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = EventCreatorFragmentArgs::class.java.classLoader
            val __huddleId : Int
            if (bundle.containsKey("huddleId")) {
                // getInt returns 0 for a missing key, so the containsKey check is what makes the
                // argument required.
                __huddleId = bundle.getInt("huddleId")
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            return EventCreatorFragmentArgs(__huddleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EventCreatorFragmentArgs {
            val __huddleId : Int?
            if (savedStateHandle.contains("huddleId")) {
                // Read as a nullable Int because the handle can hold null under this key; the
                // check below rejects that case.
                __huddleId = savedStateHandle["huddleId"]
                if (__huddleId == null) {
                    throw IllegalArgumentException("Argument \"huddleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            return EventCreatorFragmentArgs(__huddleId)
        }
    }
}
