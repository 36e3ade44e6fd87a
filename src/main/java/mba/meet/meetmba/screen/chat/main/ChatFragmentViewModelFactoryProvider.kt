/*
 * Chooses the view model factory: a ViewModelFactory wrapping the given producer, or the
 * fragment's default factory.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

class ChatFragmentViewModelFactoryProvider(private val viewModelProducer: (() -> ChatViewModel)?,
                                           private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        viewModelProducer?.let(::ViewModelFactory) ?: fragment.defaultViewModelProviderFactory
}
