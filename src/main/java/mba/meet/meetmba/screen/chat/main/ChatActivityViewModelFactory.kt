/*
 * Wraps a MainActivityViewModel producer in a function object that builds a new ViewModelFactory
 * from that producer on every call.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.screen.activity.MainActivityViewModel

class ChatActivityViewModelFactory(private val producer: () -> MainActivityViewModel): () -> ViewModelFactory<MainActivityViewModel>{
    override fun invoke(): ViewModelFactory<MainActivityViewModel> {
        return ViewModelFactory<MainActivityViewModel>(producer)
    }
}
