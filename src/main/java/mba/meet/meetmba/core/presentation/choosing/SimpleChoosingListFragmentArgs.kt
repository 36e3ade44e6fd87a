/*
 * Holds the three navigation arguments of the simple choosing list screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "type", "mode" and "selectedItems". Each
 * converter checks at runtime whether the argument's class implements Parcelable or Serializable
 * and uses the matching storage call. The readers treat type and mode as required and throw
 * IllegalArgumentException when either key is missing or holds null. selectedItems is optional and
 * falls back to null when its key is absent. toBundle pairs with fromBundle and toSavedStateHandle
 * with fromSavedStateHandle, since each pair shares the same key names.
 */
package mba.meet.meetmba.core.presentation.choosing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems

/**
 * type and mode have no defaults, so both must be given; selectedItems defaults to null, meaning
 * no prior selection.
 */
data class SimpleChoosingListFragmentArgs(
    val type: SimpleChoosingListType,
    val mode: SimpleChoosingListMode,
    val selectedItems: SimpleChoosingSelectedItems? = null,
) : NavArgs {
    /**
     * The casts below only run after isAssignableFrom has confirmed the interface at runtime, so
     * the static cast warning is silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // Throws instead of writing nothing, so a required argument can never silently go
            // missing from the Bundle.
            throw UnsupportedOperationException(SimpleChoosingListType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // SimpleChoosingListMode is a plain enum, and every Kotlin enum extends java.lang.Enum,
        // which implements Serializable, so this branch fails and the Serializable branch stores
        // mode.
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(SimpleChoosingListMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike type and mode, there is no throwing else branch here, because the argument is
        // optional.
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java)) {
            // as? turns a null selectedItems into null, so the key is still written, holding null,
            // and fromBundle later reads that null back.
            result.putParcelable("selectedItems",
                this.selectedItems as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                SimpleChoosingSelectedItems::class.java)
        ) {
            // The nullable cast lets a null selection be stored under the key.
            result.putSerializable("selectedItems", this.selectedItems as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, but writes into a SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(SimpleChoosingListType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
            result.set("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(SimpleChoosingListMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java)) {
            // A null selection is stored as a null value under the key, not left out.
            result.set("selectedItems", this.selectedItems as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                SimpleChoosingSelectedItems::class.java)
        ) {
            result.set("selectedItems", this.selectedItems as Serializable?)
        }
        return result
    }

    public companion object {
        /**
         * JvmStatic lets Java callers use SimpleChoosingListFragmentArgs.fromBundle(bundle)
         * without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleChoosingListFragmentArgs {
            // The class loader is set before any read so that app-defined Parcelable or
            // Serializable classes can be unmarshalled; the Bundle's default loader may not see
            // them.
            bundle.classLoader = SimpleChoosingListFragmentArgs::class.java.classLoader
            val __type : SimpleChoosingListType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
                    // The stored object is cast back to the argument type; a value of a different
                    // class under this key would throw ClassCastException here.
                    __type = bundle.get("type") as SimpleChoosingListType?
                } else {
                    throw UnsupportedOperationException(SimpleChoosingListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected, because the constructor parameter
                // type is non-null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is also an error, because type has no default value.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __mode : SimpleChoosingListMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
                    __mode = bundle.get("mode") as SimpleChoosingListMode?
                } else {
                    throw UnsupportedOperationException(SimpleChoosingListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // Optional argument: a present key may hold null, and an absent key also yields null.
            val __selectedItems : SimpleChoosingSelectedItems?
            if (bundle.containsKey("selectedItems")) {
                if (Parcelable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java)) {
                    __selectedItems =
                            bundle.get("selectedItems") as SimpleChoosingSelectedItems?
                } else {
                    throw UnsupportedOperationException(SimpleChoosingSelectedItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No key means no prior selection, matching the constructor default.
                __selectedItems = null
            }

            return SimpleChoosingListFragmentArgs(__type, __mode, __selectedItems)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimpleChoosingListFragmentArgs {
            val __type : SimpleChoosingListType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
                    // get<T> returns the stored object, with T used only as the expected type.
                    __type = savedStateHandle.get<SimpleChoosingListType>("type")
                } else {
                    throw UnsupportedOperationException(SimpleChoosingListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected in the same way as in fromBundle.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __mode : SimpleChoosingListMode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
                    __mode = savedStateHandle.get<SimpleChoosingListMode>("mode")
                } else {
                    throw UnsupportedOperationException(SimpleChoosingListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            val __selectedItems : SimpleChoosingSelectedItems?
            if (savedStateHandle.contains("selectedItems")) {
                if (Parcelable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java)) {
                    __selectedItems =
                            savedStateHandle.get<SimpleChoosingSelectedItems>("selectedItems")
                } else {
                    throw UnsupportedOperationException(SimpleChoosingSelectedItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No key means no prior selection.
                __selectedItems = null
            }

            return SimpleChoosingListFragmentArgs(__type, __mode, __selectedItems)
        }
    }
}
