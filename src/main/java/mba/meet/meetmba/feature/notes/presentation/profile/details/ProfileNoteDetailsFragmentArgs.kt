/*
 * Holds the two required navigation arguments of the profile note details screen, userId and note.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "userId" and "note".
 * The note is stored as Parcelable if ProfileNote implements it, else as Serializable, and any
 * other type throws UnsupportedOperationException. Reading throws IllegalArgumentException when
 * either key is absent or the note is null, so every instance read back holds both values.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.details

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import mba.meet.meetmba.feature.notes.data.model.profile.ProfileNote

data class ProfileNoteDetailsFragmentArgs(
  val userId: Int,
  val note: ProfileNote
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    // The check inspects the ProfileNote class, not the value, so every note takes the same
    // branch. Parcelable wins when the class implements both.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stored boxed as an Int. fromSavedStateHandle rejects a null stored under this key.
    result.set("userId", this.userId)
    if (Parcelable::class.java.isAssignableFrom(ProfileNote::class.java)) {
      result.set("note", this.note as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileNote::class.java)) {
      result.set("note", this.note as Serializable)
    } else {
      throw UnsupportedOperationException(ProfileNote::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileNoteDetailsFragmentArgs {
      // Setting the class loader before any read lets the bundle rebuild the ProfileNote object
      // from this app's classes.
      bundle.classLoader = ProfileNoteDetailsFragmentArgs::class.java.classLoader
      val __userId : Int
      // containsKey is checked because getInt returns 0 for an absent key, which would look like a
      // real userId of 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __note : ProfileNote?
      if (bundle.containsKey("note")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileNote::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileNote::class.java)) {
          // A value of some other type under "note" fails this cast with ClassCastException, not
          // with the IllegalArgumentException below.
          __note = bundle.get("note") as ProfileNote?
        } else {
          throw UnsupportedOperationException(ProfileNote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but maps to null; an absent key is handled by the outer
        // else.
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      return ProfileNoteDetailsFragmentArgs(__userId, __note)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileNoteDetailsFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // The handle hands back an Int?, so a null stored under a present key reaches the check
        // just below.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __note : ProfileNote?
      if (savedStateHandle.contains("note")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileNote::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileNote::class.java)) {
          __note = savedStateHandle["note"]
        } else {
          throw UnsupportedOperationException(ProfileNote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As with the Bundle path, a present key holding null is rejected, because note is
        // non-null in the constructor.
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      return ProfileNoteDetailsFragmentArgs(__userId, __note)
    }
  }
}
