package mba.meet.meetmba.screen.chat.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's view model store, so the view model is shared with the activity.
 */
class `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1$2`(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
