/*
 * Returns the owner's ViewModelStore, calling the owner lambda again on every invoke instead of
 * caching the result.
 */
package mba.meet.meetmba.screen.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
