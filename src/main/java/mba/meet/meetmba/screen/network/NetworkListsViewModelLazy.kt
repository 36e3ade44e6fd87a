/*
 * Gets a NetworkListsViewModel from the ViewModelStore of the back stack entry for navGraphId, so
 * every caller with that graph id shares one instance. The factory is ViewModelFactory around the
 * optional producer, else the fragment's default factory.
 */
package mba.meet.meetmba.screen.network

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

class NetworkListsViewModelLazy(
    private val fragment: Fragment,
    private val navGraphId: Int,
    private val viewModelProducer: (() -> NetworkListsViewModel)?
) : kotlin.Function0<BaseViewModel> {

    override operator fun invoke(): BaseViewModel {
        val factoryProducer: () -> ViewModelProvider.Factory = {
            viewModelProducer?.let {
                ViewModelFactory(it)
            } ?: fragment.defaultViewModelProviderFactory
        }
        // Looked up only when the store is first requested; getBackStackEntry throws if navGraphId
        // is not on the back stack.
        val backStackEntry by lazy { fragment.findNavController().getBackStackEntry(navGraphId) }
        val storeProducer: () -> ViewModelStore = { backStackEntry.viewModelStore }
        val factoryPromise: () -> ViewModelProvider.Factory = {
            factoryProducer() ?: backStackEntry.defaultViewModelProviderFactory
        }
        // Reading value resolves the lazy at once, so the store and factory are used here and not
        // deferred.
        val viewModel = fragment.createViewModelLazy(NetworkListsViewModel::class, storeProducer, factoryProducer = factoryPromise).value
        // A reused instance is already started, so this guard keeps start from running twice on
        // it.
        if (!viewModel.isStarted) {
            viewModel.start()
        }
        return viewModel
    }
}
