/*
 * Supplies the factory for a view model kept in a back stack entry: the given producer's factory
 * when one is set, otherwise the entry's default factory.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

@Suppress("FunctionName")
class BackStackEntryFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy entry is only resolved on the fallback path, so a supplied producer never
        // forces the back stack lookup.
        return factoryProducer?.invoke() ?: backStackEntryLazy.value.defaultViewModelProviderFactory
    }
}
