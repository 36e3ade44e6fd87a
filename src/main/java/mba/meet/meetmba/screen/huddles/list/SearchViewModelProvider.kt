/*
 * Resolves a SearchViewModel kept in a given owner's store by chaining owner, store and factory
 * producers, then reads it immediately and starts it if needed.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel

/**
 * Creates the [SearchViewModel] stored in [viewModelStoreOwner] and starts it on first access.
 */
@Suppress("FunctionName")
class SearchViewModelProvider(
    private val viewModelProducer: (() -> SearchViewModel)?,
    private val fragment: Fragment,
    private val viewModelStoreOwner: ViewModelStoreOwner
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        val ownerPromise = OwnerProvider(viewModelStoreOwner)
        // Null when no viewModelProducer is given, so the owner's or fragment's default factory is
        // used instead.
        val factoryPromise = viewModelProducer?.let { SearchFactoryProvider(it) }
        val storePromise = OwnerStoreProvider(ownerPromise)
        // The store comes from viewModelStoreOwner rather than the fragment, so every caller
        // passing the same owner receives the same instance, and the factory runs only when that
        // store has none yet.
        return fragment.createViewModelLazy(
            viewModelClass = SearchViewModel::class,
            storeProducer = storePromise,
            factoryProducer = factoryPromise ?: OwnerFactoryProvider(ownerPromise, fragment)
        ).value.apply { if (!isStarted) start() }
    }
}
