/*
 * Carries the profile note list's single required argument, userId, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "userId". There is no default value, so both readers
 * throw IllegalArgumentException when the key is absent, and callers must always put it.
 */
package mba.meet.meetmba.feature.notes.presentation.profile.list

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileNoteListFragmentArgs(
    val userId: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileNoteListFragmentArgs {
      // The class loader is set before any read, so any custom types in the bundle can be
      // restored.
      bundle.setClassLoader(ProfileNoteListFragmentArgs::class.java.classLoader)
      val __userId : Int
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return ProfileNoteListFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileNoteListFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // A key stored with a null value still passes contains, so null is checked here and
        // rejected.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return ProfileNoteListFragmentArgs(__userId)
    }
  }
}
