/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so view models stored there
 * are tied to that graph entry.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal class NavGraphViewStoreProducer(private val backStackEntryDelegate: Lazy<NavBackStackEntry>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
