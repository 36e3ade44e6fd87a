/*
 * Carries the two string arguments of the image preview screen, path and name. It converts them to
 * and from a Bundle or a SavedStateHandle under the keys "path" and "name". Both factory methods
 * check path first and then name. They throw IllegalArgumentException when a key is absent or
 * holds null, so an instance built from saved arguments always has both values.
 */
package mba.meet.meetmba.screen.chat.preview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImagePreviewFragmentArgs(
  val path: String,
  val name: String
) : NavArgs {
  /**
   * Writes both values under the same keys that fromBundle reads, so fromBundle(toBundle()) yields
   * an equal instance.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    result.putString("name", this.name)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using the keys that fromSavedStateHandle reads.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("path", this.path)
    result.set("name", this.name)
    return result
  }

  companion object {
    /**
     * Sets the bundle's class loader before reading. Because path is checked before name, a bundle
     * missing both keys reports the missing path.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
      bundle.classLoader = ImagePreviewFragmentArgs::class.java.classLoader
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return ImagePreviewFragmentArgs(__path, __name)
    }

    /**
     * Makes the same checks as fromBundle. For example, a handle that holds a path but has name
     * set to null throws the non-null message for name.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImagePreviewFragmentArgs {
      val __path : String?
      if (savedStateHandle.contains("path")) {
        __path = savedStateHandle["path"]
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      return ImagePreviewFragmentArgs(__path, __name)
    }
  }
}
