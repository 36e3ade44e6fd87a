/*
 * Builds navigation directions for the login screen. One action carries no arguments, and the
 * other delegates to the authorization graph's shared directions, passing the choosing list its
 * type, its mode and optional preselected items.
 */
package mba.meet.meetmba.feature.authorization.login.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.feature.authorization.NavigationAuthorizationDirections
import mba.meet.meetmba.feature.authorization.R

/**
 * The private constructor leaves only the companion's factory functions usable.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration)

    fun actionSimpleChoosingList(
      type: SimpleChoosingListType,
      mode: SimpleChoosingListMode,
      selectedItems: SimpleChoosingSelectedItems? = null
    ): NavDirections = NavigationAuthorizationDirections.actionSimpleChoosingList(type, mode,
        selectedItems)
  }
}
