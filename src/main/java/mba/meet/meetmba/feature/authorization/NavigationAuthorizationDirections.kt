/*
 * Builds the navigation action that opens the simple choosing list. It packs type, mode and the
 * optional selected items into a Bundle under the keys "type", "mode" and "selectedItems", which
 * the receiving screen must read back with the same keys. Callers can get the action only through
 * the companion factory, because the outer constructor is private and the action class is private.
 * Each argument is stored as Parcelable when its class implements that interface, and otherwise as
 * Serializable.
 */
package mba.meet.meetmba.feature.authorization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import mba.meet.meetmba.R
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode

class NavigationAuthorizationDirections private constructor() {
  private data class ActionSimpleChoosingList(
    public val type: SimpleChoosingListType,
    public val mode: SimpleChoosingListMode,
    public val selectedItems: SimpleChoosingSelectedItems?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_simple_choosing_list

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments, so later reads reflect nothing cached.
        val result = Bundle()
        // The Parcelable check comes first; an enum class fails it but passes the Serializable
        // check, since Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // type and mode are required, so a class that fits neither interface makes reading
          // arguments throw instead of dropping the value.
          throw UnsupportedOperationException(SimpleChoosingListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingListMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(SimpleChoosingListMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // selectedItems has no else branch, so a class that fits neither interface leaves the key
        // out, while a null value is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java)) {
          result.putParcelable("selectedItems", this.selectedItems as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SimpleChoosingSelectedItems::class.java)) {
          result.putSerializable("selectedItems", this.selectedItems as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Leaving selectedItems out passes null, which reaches the Bundle as a null entry when its
     * class is Parcelable or Serializable.
     */
    public fun actionSimpleChoosingList(
      type: SimpleChoosingListType,
      mode: SimpleChoosingListMode,
      selectedItems: SimpleChoosingSelectedItems? = null
    ): NavDirections = ActionSimpleChoosingList(type, mode, selectedItems)
  }
}
