package mba.meet.meetmba.core.extension

import androidx.navigation.NavController

/**
 * Returns true if the user is currently on the top-most screen they can be on.
 */
fun NavController.isCurrentlyTop(): Boolean {
    // This is also true inside a nested graph that is itself the start destination.
    return currentDestination?.id == graph.startDestinationId
        || currentDestination?.parent?.id == graph.startDestinationId
}
