/*
 * Supplies the ViewModelProvider.Factory to use. It returns factoryProducer's result when that
 * producer is present and gives a non-null factory, and otherwise falls back to the back stack
 * entry's default factory.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal class NavGraphFactoryProducer(
    private val factoryProducer: (() -> Any)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory{
        // Reading backStackEntryDelegate.value here resolves the lazy entry only when the fallback
        // is needed.
        return (factoryProducer?.invoke() as ViewModelProvider.Factory?)
            ?: backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
