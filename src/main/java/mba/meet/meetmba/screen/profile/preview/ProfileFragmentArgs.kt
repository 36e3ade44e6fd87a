/*
 * Carries the profile preview's navigation arguments: a required userId and a requestedPrivacy
 * that defaults to UserPrivacySettings.OnlyMe. toBundle and toSavedStateHandle write both values
 * under the keys "userId" and "requestedPrivacy". fromBundle and fromSavedStateHandle read them
 * back under the same keys, so the key strings must stay identical on both sides. The privacy
 * value is stored as Parcelable or Serializable, depending on which of the two UserPrivacySettings
 * implements at runtime.
 */
package mba.meet.meetmba.screen.profile.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import mba.meet.meetmba.model.user.UserPrivacySettings

data class ProfileFragmentArgs(
  val userId: Int,
  val requestedPrivacy: UserPrivacySettings = UserPrivacySettings.OnlyMe
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, nothing is written, and fromBundle then falls back to OnlyMe
    // because the key is absent.
    if (Parcelable::class.java.isAssignableFrom(UserPrivacySettings::class.java)) {
      result.putParcelable("requestedPrivacy", this.requestedPrivacy as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserPrivacySettings::class.java)) {
      result.putSerializable("requestedPrivacy", this.requestedPrivacy as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    if (Parcelable::class.java.isAssignableFrom(UserPrivacySettings::class.java)) {
      result.set("requestedPrivacy", this.requestedPrivacy as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserPrivacySettings::class.java)) {
      result.set("requestedPrivacy", this.requestedPrivacy as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // Pointing the bundle at this class's loader lets it unmarshal app classes such as
      // UserPrivacySettings when the value is read.
      bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
      val __userId : Int
      // The containsKey check is needed because getInt returns 0 for a missing key. Without it, a
      // missing userId would silently become 0 instead of throwing.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __requestedPrivacy : UserPrivacySettings?
      if (bundle.containsKey("requestedPrivacy")) {
        if (Parcelable::class.java.isAssignableFrom(UserPrivacySettings::class.java) ||
            Serializable::class.java.isAssignableFrom(UserPrivacySettings::class.java)) {
          // A value of another type under this key makes the cast throw ClassCastException. An
          // explicitly stored null is rejected rather than replaced by the default.
          __requestedPrivacy = bundle.get("requestedPrivacy") as UserPrivacySettings?
          if (__requestedPrivacy == null) {
            throw IllegalArgumentException("Argument \"requestedPrivacy\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(UserPrivacySettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key yields OnlyMe, the same default the constructor uses.
        __requestedPrivacy = UserPrivacySettings.OnlyMe
      }
      return ProfileFragmentArgs(__userId, __requestedPrivacy)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
      // Declared nullable because a SavedStateHandle can hold null under a key that is present.
      // The check below turns that case into an IllegalArgumentException.
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __requestedPrivacy : UserPrivacySettings?
      if (savedStateHandle.contains("requestedPrivacy")) {
        if (Parcelable::class.java.isAssignableFrom(UserPrivacySettings::class.java) ||
            Serializable::class.java.isAssignableFrom(UserPrivacySettings::class.java)) {
          __requestedPrivacy = savedStateHandle["requestedPrivacy"]
          if (__requestedPrivacy == null) {
            throw IllegalArgumentException("Argument \"requestedPrivacy\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(UserPrivacySettings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As with the bundle, a missing requestedPrivacy becomes OnlyMe, while a present-but-null
        // one throws.
        __requestedPrivacy = UserPrivacySettings.OnlyMe
      }
      return ProfileFragmentArgs(__userId, __requestedPrivacy)
    }
  }
}
