/*
 * Gets a NetworkListViewModel held in the ViewModelStore of the navigation back stack entry for
 * navGraphId, so callers using the same graph id share one instance. The factory wraps the
 * optional producer in ViewModelFactory, or falls back to the fragment's default factory.
 */
package mba.meet.meetmba.screen.network

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

class NetworkListViewModelLazy(
    private val fragment: Fragment,
    private val navGraphId: Int,
    private val viewModelProducer: (() -> NetworkListViewModel)?
) : kotlin.Function0<BaseViewModel> {

    override operator fun invoke(): BaseViewModel {
        val factoryProducer: () -> ViewModelProvider.Factory = {
            viewModelProducer?.let {
                ViewModelFactory(it)
            } ?: fragment.defaultViewModelProviderFactory
        }
        // Resolved lazily, only when the store is first needed; getBackStackEntry throws if
        // navGraphId is not on the back stack.
        val backStackEntry by lazy { fragment.findNavController().getBackStackEntry(navGraphId) }
        val storeProducer: () -> ViewModelStore = { backStackEntry.viewModelStore }
        val factoryPromise: () -> ViewModelProvider.Factory = {
            factoryProducer() ?: backStackEntry.defaultViewModelProviderFactory
        }
        val viewModel = fragment.createViewModelLazy(NetworkListViewModel::class, storeProducer, factoryProducer = factoryPromise).value
        // An instance taken from the store may already be started, so start runs at most once per
        // instance.
        if (!viewModel.isStarted) {
            viewModel.start()
        }
        return viewModel
    }
}
