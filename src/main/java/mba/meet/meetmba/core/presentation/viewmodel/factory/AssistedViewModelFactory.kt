/*
 * Builds a view model from a lambda that needs the saved-state handle, so arguments and restored
 * state reach the view model through the saved-state factory.
 */
package mba.meet.meetmba.core.presentation.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Creates the view model with [producer], handing it a [SavedStateHandle] seeded with
 * [defaultArgs].
 */
class AssistedViewModelFactory<VM : ViewModel>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val producer: (SavedStateHandle) -> VM
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored. The caller must ask for the class that producer builds,
     * because the unchecked cast does not check it here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = producer(handle) as T
}
