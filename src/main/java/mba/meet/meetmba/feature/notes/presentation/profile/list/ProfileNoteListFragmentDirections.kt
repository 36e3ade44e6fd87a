/*
 * Builds the navigation action from the profile note list to a note's details, carrying the user
 * id and the note. The Bundle is rebuilt on every read of arguments. The note is stored as
 * Parcelable when ProfileNote implements it, otherwise as Serializable. If ProfileNote is neither,
 * the read throws UnsupportedOperationException.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote

class ProfileNoteListFragmentDirections private constructor() {
  private data class ActionProfileNoteDetails(
    val userId: Int,
    val note: ProfileNote,
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_note_details

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putInt("userId", this.userId)
      // Parcelable is checked first, so a type that implements both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(ProfileNote::class.java)) {
        result.putParcelable("note", this.note as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProfileNote::class.java)) {
        result.putSerializable("note", this.note as Serializable)
      } else {
        throw UnsupportedOperationException(ProfileNote::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionProfileNoteDetails(userId: Int, note: ProfileNote): NavDirections =
        ActionProfileNoteDetails(userId, note)
  }
}
