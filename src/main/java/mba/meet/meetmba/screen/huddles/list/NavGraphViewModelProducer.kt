/*
 * Gets the HuddleListViewModel scoped to the navigation graph navGraphId and starts it once. The
 * steps chain the other producers: the factory comes from viewModelProducer or from the fragment's
 * default, the store comes from the graph's back stack entry, and createViewModelLazy resolves the
 * model from that store.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel

internal class NavGraphViewModelProducer(
    private val fragment: Fragment,
    private val navGraphId: Int,
    private val viewModelProducer: (() -> HuddleListViewModel)?,
) : Function0<BaseViewModel> {

    override fun invoke() : BaseViewModel {
        val navViewModelFactoryProducer = NavViewModelFactoryProducer(viewModelProducer, fragment)

        // One lazy entry is shared by the store producer and the factory producer, so the
        // NavController lookup runs at most once per invoke.
        val backStackEntryDelegate = lazy(NavGraphBackStackEntryProducer(fragment, navGraphId))

        val viewStoreProducer = NavGraphViewStoreProducer(backStackEntryDelegate)

        // NavViewModelFactoryProducer never returns null, so the back stack entry's default
        // factory is not reached on this path.
        val navGraphViewModelLazy = fragment.createViewModelLazy(
            HuddleListViewModel::class,
            viewStoreProducer,
            factoryProducer = NavGraphFactoryProducer(navViewModelFactoryProducer, backStackEntryDelegate)
        )

        val model = navGraphViewModelLazy.value
        // start runs only while isStarted is false, so a model that is already in the store is not
        // started a second time.
        if (!model.isStarted) {
            model.start()
        }

        return model
    }
}
