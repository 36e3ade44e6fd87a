/*
 * Holds the three navigation arguments of the huddle note details screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers and both readers use the same keys "huddleId",
 * "note" and "isEditable". The note is stored as Parcelable or Serializable, decided at runtime
 * from HuddleNote's class. Any other type throws UnsupportedOperationException. The readers throw
 * IllegalArgumentException when huddleId or note is missing or null, and use false when isEditable
 * is absent.
 */
package mba.meet.meetmba.feature.notes.presentation.huddle.details

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import mba.meet.meetmba.feature.notes.data.model.huddle.HuddleNote

/**
 * The default of false matches the fallback used by both readers.
 */
data class HuddleNoteDetailsFragmentArgs(
  val huddleId: Int,
  val note: HuddleNote,
  val isEditable: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("huddleId", this.huddleId)
    // Parcelable is tested first, so a HuddleNote that implements both interfaces is always stored
    // as Parcelable.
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

  /**
   * Writes the same keys and values as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("huddleId", this.huddleId)
    if (Parcelable::class.java.isAssignableFrom(HuddleNote::class.java)) {
      result.set("note", this.note as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HuddleNote::class.java)) {
      result.set("note", this.note as Serializable)
    } else {
      throw UnsupportedOperationException(HuddleNote::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isEditable", this.isEditable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HuddleNoteDetailsFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's own Parcelable classes when the
      // note is read.
      bundle.classLoader = HuddleNoteDetailsFragmentArgs::class.java.classLoader
      val __huddleId : Int
      // getInt returns 0 for a missing key, so containsKey is the only way to tell "absent" from a
      // real 0.
      if (bundle.containsKey("huddleId")) {
        __huddleId = bundle.getInt("huddleId")
      } else {
        throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
      }
      val __note : HuddleNote?
      if (bundle.containsKey("note")) {
        if (Parcelable::class.java.isAssignableFrom(HuddleNote::class.java) ||
            Serializable::class.java.isAssignableFrom(HuddleNote::class.java)) {
          // A stored value of another non-null type fails this cast with ClassCastException.
          __note = bundle.get("note") as HuddleNote?
        } else {
          throw UnsupportedOperationException(HuddleNote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A note key that is present but holds null is rejected, just like a missing key.
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      val __isEditable : Boolean
      // With no key, the value falls back to false.
      if (bundle.containsKey("isEditable")) {
        __isEditable = bundle.getBoolean("isEditable")
      } else {
        __isEditable = false
      }
      // For example, a Bundle holding only huddleId=5 and a note n returns (5, n, false).
      return HuddleNoteDetailsFragmentArgs(__huddleId, __note, __isEditable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HuddleNoteDetailsFragmentArgs {
      val __huddleId : Int?
      if (savedStateHandle.contains("huddleId")) {
        // SavedStateHandle returns boxed values, so an Int? is read and null is rejected
        // explicitly.
        __huddleId = savedStateHandle["huddleId"]
        if (__huddleId == null) {
          throw IllegalArgumentException("Argument \"huddleId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
      }
      val __note : HuddleNote?
      if (savedStateHandle.contains("note")) {
        if (Parcelable::class.java.isAssignableFrom(HuddleNote::class.java) ||
            Serializable::class.java.isAssignableFrom(HuddleNote::class.java)) {
          __note = savedStateHandle["note"]
        } else {
          throw UnsupportedOperationException(HuddleNote::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__note == null) {
          throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      val __isEditable : Boolean?
      if (savedStateHandle.contains("isEditable")) {
        // A key that is present but holds null throws here instead of falling back to false.
        __isEditable = savedStateHandle["isEditable"]
        if (__isEditable == null) {
          throw IllegalArgumentException("Argument \"isEditable\" of type boolean does not support null values")
        }
      } else {
        __isEditable = false
      }
      return HuddleNoteDetailsFragmentArgs(__huddleId, __note, __isEditable)
    }
  }
}
