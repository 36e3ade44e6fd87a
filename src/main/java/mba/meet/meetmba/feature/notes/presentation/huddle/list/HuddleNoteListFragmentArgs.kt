/*
 * Carries the huddle id, the editable flag and an optional note id between navigation
 * destinations, converting them to and from a Bundle or a SavedStateHandle. The two writers use
 * the same three keys the two readers look up, so renaming a key means changing it in all four
 * methods. On read, huddleId and isEditable are required and throw IllegalArgumentException when
 * absent, while noteId falls back to -1.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HuddleNoteListFragmentArgs(
    val huddleId: Int,
    val isEditable: Boolean,
    val noteId: Int = -1
) : NavArgs {
    /**
     * Writes every field, including a noteId still at -1, so fromBundle on the result always finds
     * all three keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("huddleId", this.huddleId)
        result.putBoolean("isEditable", this.isEditable)
        result.putInt("noteId", this.noteId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("huddleId", this.huddleId)
        result.set("isEditable", this.isEditable)
        result.set("noteId", this.noteId)
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): HuddleNoteListFragmentArgs {
            // Sets the class loader before any lookup so the bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = HuddleNoteListFragmentArgs::class.java.classLoader
            val __huddleId : Int
            if (bundle.containsKey("huddleId")) {
                __huddleId = bundle.getInt("huddleId")
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            val __isEditable : Boolean
            if (bundle.containsKey("isEditable")) {
                __isEditable = bundle.getBoolean("isEditable")
            } else {
                throw IllegalArgumentException("Required argument \"isEditable\" is missing and does not have an android:defaultValue")
            }
            val __noteId : Int
            // Example: a bundle holding only huddleId 3 and isEditable true gives
            // HuddleNoteListFragmentArgs(3, true, -1).
            __noteId = if (bundle.containsKey("noteId")) {
                bundle.getInt("noteId")
            } else {
                -1
            }
            return HuddleNoteListFragmentArgs(__huddleId, __isEditable, __noteId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HuddleNoteListFragmentArgs {
            val __huddleId : Int?
            if (savedStateHandle.contains("huddleId")) {
                __huddleId = savedStateHandle["huddleId"]
                // A key that is present but holds null is rejected rather than defaulted; the same
                // rule applies to noteId below.
                if (__huddleId == null) {
                    throw IllegalArgumentException("Argument \"huddleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            val __isEditable : Boolean?
            if (savedStateHandle.contains("isEditable")) {
                __isEditable = savedStateHandle["isEditable"]
                if (__isEditable == null) {
                    throw IllegalArgumentException("Argument \"isEditable\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEditable\" is missing and does not have an android:defaultValue")
            }
            val __noteId : Int?
            if (savedStateHandle.contains("noteId")) {
                __noteId = savedStateHandle["noteId"]
                if (__noteId == null) {
                    throw IllegalArgumentException("Argument \"noteId\" of type integer does not support null values")
                }
            } else {
                // The default is used only when the key is absent, never when it maps to null.
                __noteId = -1
            }
            return HuddleNoteListFragmentArgs(__huddleId, __isEditable, __noteId)
        }
    }
}
