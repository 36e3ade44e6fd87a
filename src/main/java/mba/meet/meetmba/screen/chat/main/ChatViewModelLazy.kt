/*
 * Fetches the chat view model from the store owned by the navigation graph's back stack entry and
 * starts it if needed. Each call repeats the lookup, but the store hands back the same instance
 * while that entry lives.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

/**
 * Provides the [ChatViewModel] scoped to the navigation graph [navGraphId] and starts it on first access.
 */
class ChatViewModelLazy internal constructor(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int,
    private val viewModelProducer: (() -> ViewModel)?
) :
    () -> BaseViewModel {

    override operator fun invoke(): BaseViewModel {
        // The factory is consulted only when the store lacks an instance: the one built from
        // viewModelProducer if passed, otherwise the fragment's default.
        val factoryProducer = {
            viewModelProducer?.let { ViewModelFactory(it) } ?: fragment.defaultViewModelProviderFactory
        }
        val backStackEntry by lazy {
            fragment.findNavController().getBackStackEntry(navGraphId)
        }
        val viewModelProperty: BaseViewModel = fragment.createViewModelLazy(
            ChatViewModel::class,
            storeProducer = {
                backStackEntry.viewModelStore
            },
            factoryProducer = {
                factoryProducer() ?: backStackEntry.defaultViewModelProviderFactory
            }
        ).value
        if(!viewModelProperty.isStarted) viewModelProperty.start()
        return viewModelProperty
    }

}
