/*
 * Builds a fragment's view model lookup whose store and factory both come from one navigation back
 * stack entry, then reads the model at once and starts it if needed.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.screen.huddles.menu.lists.HuddleListsViewModel

/**
 * Creates the [HuddleListsViewModel] scoped to the navigation graph [navGraphId] and starts it on first access.
 */
@Suppress("FunctionName")
class NavViewModelProvider(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int,
    private val viewModelProducer: (() -> HuddleListsViewModel)?
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        // Chosen only when the factory provider asks for it: a ViewModelFactory wrapping
        // viewModelProducer when one was passed, otherwise the fragment's default factory.
        val factoryPromise: () -> ViewModelProvider.Factory = {
            viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
        }
        // Shared by the store and factory providers, so the back stack is searched at most once
        // per call; getBackStackEntry throws if navGraphId is not on the back stack.
        val backStackEntry = lazy { fragment.findNavController().getBackStackEntry(navGraphId) }
        // Reading value returns the model already in the entry's store and uses the factory only
        // when none exists; the isStarted check keeps repeated calls from restarting it.
        return fragment.createViewModelLazy(
            viewModelClass = HuddleListsViewModel::class,
            storeProducer = BackStackEntryStoreProvider(backStackEntry),
            factoryProducer = BackStackEntryFactoryProvider(factoryPromise, backStackEntry)
        ).value.apply { if (!isStarted) start() }
    }
}
