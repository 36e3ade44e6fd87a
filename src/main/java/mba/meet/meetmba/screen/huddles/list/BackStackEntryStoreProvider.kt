/*
 * Hands out the view model store of a lazily resolved back stack entry, so stored view models live
 * as long as that entry.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

@Suppress("FunctionName")
class BackStackEntryStoreProvider(
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return backStackEntryLazy.value.viewModelStore
    }
}
