/*
 * Chooses the owner's own default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the fragment's. The owner lambda is called
 * again on every invoke.
 */
package mba.meet.meetmba.screen.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryDefaultProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val viewModelsFactory: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
    (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: viewModelsFactory.defaultViewModelProviderFactory
}
