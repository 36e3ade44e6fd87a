/*
 * Wraps a fixed ViewModelStoreOwner as a producer function, returning the same instance on every
 * call.
 */
package mba.meet.meetmba.screen.huddles.list

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class OwnerProvider(
    private val viewModelStoreOwner: ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return viewModelStoreOwner
    }
}
