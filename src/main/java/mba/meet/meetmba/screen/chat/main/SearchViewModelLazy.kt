/*
 * Gives back the search view model held by the navigation graph's back stack entry, building it
 * through the supplied producer or the fragment's default factory when absent, and starting it
 * once.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.search.SearchViewModel
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

/**
 * Provides the [SearchViewModel] scoped to the navigation graph [navGraphId] and starts it on first access.
 */
class SearchViewModelLazy internal constructor(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int,
    private val viewModelProducer: (() -> ViewModel)?
) :
    () -> BaseViewModel {

    override operator fun invoke(): BaseViewModel {
        val factoryProducer = {
            viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
        }
        val backStackEntry by lazy {
            fragment.findNavController().getBackStackEntry(navGraphId)
        }
        // Reading value forces creation right away instead of leaving it lazy, so the store and
        // factory lambdas run during this call.
        val viewModelProperty = fragment.createViewModelLazy(
                SearchViewModel::class,
                storeProducer = {
                backStackEntry.viewModelStore
            },
            factoryProducer = {
                factoryProducer() ?: backStackEntry.defaultViewModelProviderFactory
            }
        ).value
        // Later calls reach the same started instance, so start is skipped for it.
        if(!viewModelProperty.isStarted) viewModelProperty.start()
        return viewModelProperty
    }

}
