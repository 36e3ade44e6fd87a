/*
 * Looks up the back stack entry for navGraphId from the fragment's NavController on every call.
 * getBackStackEntry throws when that destination is not on the back stack.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * On each invocation, finds the fragment's NavController and returns the back stack entry with id
 * navGraphId. The call fails if no such entry is on the back stack.
 */
internal class NavGraphBackStackEntryProducerSecondary(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : Function0<NavBackStackEntry> {

    override fun invoke() : NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
