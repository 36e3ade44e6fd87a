/*
 * Gets a SearchViewModel from the given owner's ViewModelStore through createViewModelLazy and
 * starts it once. The sibling provider classes supply the store lambda and the factory lambda.
 */
package mba.meet.meetmba.screen.network

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel

class SearchViewModelLazy(
    private val viewModelProducer: (() -> SearchViewModel)?,
    private val viewModelsFactory: Fragment,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        val viewModelStoreProducer = ViewModelStoreOwnerProvider(viewModelStoreOwner)
        // With no producer, the factory falls back to the owner's default factory or the
        // fragment's.
        val factoryProducer: (() -> ViewModelProvider.Factory)? =
            viewModelProducer?.let { ViewModelFactoryProvider(it) }
        return viewModelsFactory.createViewModelLazy(
            SearchViewModel::class,
            ViewModelStoreProvider(viewModelStoreProducer),
            factoryProducer = factoryProducer ?: ViewModelFactoryDefaultProvider(viewModelStoreProducer, viewModelsFactory)
        ).value.also { if (!it.isStarted) it.start() }
    }
}
