/*
 * Builds the navigation action from the registration screen to the simple choosing list by passing
 * the type, mode and preselected items straight to the authorization graph's shared directions.
 */
package mba.meet.meetmba.feature.authorization.registration.presentation

import androidx.navigation.NavDirections
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.feature.authorization.NavigationAuthorizationDirections

class RegistrationFragmentDirections private constructor() {

    companion object {

        fun actionSimpleChoosingList(
            type: SimpleChoosingListType,
            mode: SimpleChoosingListMode,
            selectedItems: SimpleChoosingSelectedItems? = null
        ): NavDirections {
            // When the caller gives no selected items, null is passed on as the argument.
            return NavigationAuthorizationDirections.actionSimpleChoosingList(
                type, mode, selectedItems
            )
        }
    }
}
