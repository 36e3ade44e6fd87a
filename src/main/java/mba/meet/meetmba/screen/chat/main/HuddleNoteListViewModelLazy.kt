/*
 * Obtains the huddle note list view model from the navigation graph's back stack entry store, so
 * it outlives single destinations inside that graph and is cleared when the graph leaves the back
 * stack, then makes sure it is started.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.feature.notes.presentation.huddle.list.HuddleNoteListViewModel

/**
 * Provides the [HuddleNoteListViewModel] scoped to the navigation graph [navGraphId] and starts it on first access.
 */
class HuddleNoteListViewModelLazy internal constructor(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int,
    private val viewModelProducer: (() -> ViewModel)?
) :
    () -> BaseViewModel {

    override operator fun invoke(): BaseViewModel {
        val factoryProducer = {
            viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
        }
        // Deferred with lazy so the navigation controller is only queried when createViewModelLazy
        // asks for the store; a missing graph id throws at that point.
        val backStackEntry by lazy {
            fragment.findNavController().getBackStackEntry(navGraphId)
        }
        val viewModelProperty: BaseViewModel = fragment.createViewModelLazy(
            HuddleNoteListViewModel::class,
            storeProducer = {
                backStackEntry.viewModelStore
            },
            factoryProducer = {
                factoryProducer() ?: backStackEntry.defaultViewModelProviderFactory
            }
        ).value
        // Guards against restarting an instance reused from the store.
        if(!viewModelProperty.isStarted) viewModelProperty.start()
        return viewModelProperty
    }

}
