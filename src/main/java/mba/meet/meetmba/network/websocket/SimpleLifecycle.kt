/*
 * A Scarlet lifecycle that delegates to a registry and emits Started as soon as it is constructed.
 */
package mba.meet.meetmba.network.websocket

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry

class SimpleLifecycle(val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()) :
    Lifecycle by lifecycleRegistry {

    init {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

}
