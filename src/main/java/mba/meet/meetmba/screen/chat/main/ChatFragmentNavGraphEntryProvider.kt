/*
 * Looks up the back stack entry for a navigation graph id through the fragment's NavController on
 * each call.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class ChatFragmentNavGraphEntryProvider(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    /**
     * getBackStackEntry throws IllegalArgumentException when the id is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
