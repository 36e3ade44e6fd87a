/*
 * Returns the default view model factory of the host activity, so a view model shared with that
 * activity is built the way the activity would build it.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default view model factory.
 */
class `ChatFragment$special$$inlined$sharedViewModelsFactory$default$1$3`(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity,
     * so call this only while the fragment is attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
