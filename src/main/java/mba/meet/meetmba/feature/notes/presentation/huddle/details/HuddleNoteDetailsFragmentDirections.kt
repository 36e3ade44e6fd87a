/*
 * Builds the navigation action to the huddle note details screen, packing a huddle id, a note and
 * an editable flag into a Bundle under "huddleId", "note" and "isEditable". Both the outer class
 * and the action are private to construct, so callers get a NavDirections only through the
 * companion factory.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote

class HuddleNoteDetailsFragmentDirections private constructor() {
  private data class ActionHuddleNoteDetails(
    public val huddleId: Int,
    public val note: HuddleNote,
    public val isEditable: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_huddle_note_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("huddleId", this.huddleId)
        // The note is stored as Parcelable if HuddleNote implements it, otherwise as Serializable;
        // if neither, reading arguments throws instead of building the Bundle.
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

  public companion object {
    public fun actionHuddleNoteDetails(
      huddleId: Int,
      note: HuddleNote,
      isEditable: Boolean = false
    ): NavDirections = ActionHuddleNoteDetails(huddleId, note, isEditable)
  }
}
