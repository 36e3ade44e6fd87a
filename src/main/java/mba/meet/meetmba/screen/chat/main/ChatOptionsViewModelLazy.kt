/*
 * Looks up the chat options view model in the store of the navigation graph's back stack entry, so
 * destinations in that graph share one instance, and starts it before returning.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.screen.chat.options.ChatOptionsViewModel

/**
 * Provides the [ChatOptionsViewModel] scoped to the navigation graph [navGraphId] and starts it on first access.
 */
class ChatOptionsViewModelLazy internal constructor(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int,
    private val viewModelProducer: (() -> ViewModel)?
) :
    () -> BaseViewModel {

    override operator fun invoke(): BaseViewModel {
        // Uses a factory built from viewModelProducer when one is given, else the fragment's
        // default factory.
        val factoryProducer = {
            viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
        }
        // getBackStackEntry throws when navGraphId is not on the back stack, so invoke must run
        // after that graph is entered.
        val backStackEntry by lazy {
            fragment.findNavController().getBackStackEntry(navGraphId)
        }
        val viewModelProperty = fragment.createViewModelLazy(
                ChatOptionsViewModel::class,
                storeProducer = {
                backStackEntry.viewModelStore
            },
            factoryProducer = {
                factoryProducer() ?: backStackEntry.defaultViewModelProviderFactory
            }
        ).value
        // start runs only while isStarted is false.
        if(!viewModelProperty.isStarted) viewModelProperty.start()
        return viewModelProperty
    }

}
