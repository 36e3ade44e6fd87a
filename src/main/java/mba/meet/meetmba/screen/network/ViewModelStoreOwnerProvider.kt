/*
 * Turns a fixed ViewModelStoreOwner into a lambda that returns that same owner on every call.
 */
package mba.meet.meetmba.screen.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val viewModelStoreOwner: ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = viewModelStoreOwner
}
