/*
 * Builds the navigation request that opens a huddle note's details, packing the huddle id, the
 * note and the editable flag into an arguments Bundle. The private constructor blocks instances,
 * so callers go through actionHuddleNoteDetails, which returns the private action type as plain
 * NavDirections.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote

class HuddleNoteListFragmentDirections private constructor() {
    private data class ActionHuddleNoteDetails(
        val huddleId: Int,
        val note: HuddleNote,
        val isEditable: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_huddle_note_details

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("huddleId", this.huddleId)
                // Parcelable is checked first, so a HuddleNote implementing both interfaces is
                // stored as Parcelable; if it implements neither, the exception is thrown when
                // arguments is read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(HuddleNote::class.java)) {
                    result.putParcelable("note", this.note as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HuddleNote::class.java)) {
                    result.putSerializable("note", this.note as Serializable)
                } else {
                    throw UnsupportedOperationException(HuddleNote::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isEditable", this.isEditable)
                return result
            }
    }

    companion object {
        /**
         * When isEditable is omitted, the destination receives false.
         */
        fun actionHuddleNoteDetails(huddleId: Int, note: HuddleNote, isEditable: Boolean = false): NavDirections = ActionHuddleNoteDetails(huddleId, note, isEditable)
    }
}
