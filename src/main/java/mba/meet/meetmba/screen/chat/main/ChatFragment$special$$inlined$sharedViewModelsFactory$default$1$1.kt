/*
 * Supplies the view model factory to whoever asks, calling the given producer on every invoke
 * rather than keeping its result.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.lifecycle.ViewModelProvider
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory

/**
 * Supplies the factory made by the given producer.
 */
class `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1$1`(
    private val viewModelProducer: () -> ViewModelFactory<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = viewModelProducer()
}
