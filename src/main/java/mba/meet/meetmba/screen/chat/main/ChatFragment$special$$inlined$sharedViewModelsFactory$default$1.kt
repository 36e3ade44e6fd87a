/*
 * Resolves the activity-scoped MainActivityViewModel for a fragment and returns it as a
 * BaseViewModel. It uses the supplied factory producer when one is given and otherwise the
 * activity's default factory. Reading value creates or fetches the model at once, and the start
 * guard keeps repeated calls from starting it again.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import mba.meet.meetmba.core.presentation.viewmodel.BaseViewModel
import mba.meet.meetmba.core.presentation.viewmodel.factory.ViewModelFactory
import mba.meet.meetmba.screen.activity.MainActivityViewModel

class `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1`(
    private val viewModelProducer: (() -> ViewModelFactory<*>)?,
    private val fragment: Fragment
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        return fragment.createViewModelLazy(
            MainActivityViewModel::class,
            storeProducer = `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1$2`(fragment),
            factoryProducer = viewModelProducer?.let {
                // A non-null producer is wrapped in the $1$1 adapter. When the producer is null,
                // the fallback is the activity's default factory.
                `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1$1`(it)
            } ?: `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1$3`(fragment)
        ).value
            .apply {
                // The shared view model is started only once
                if (!this.isStarted) this.start()
            }
    }
}
