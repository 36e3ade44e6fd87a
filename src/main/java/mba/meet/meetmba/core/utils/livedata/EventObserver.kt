package mba.meet.meetmba.core.utils.livedata

import androidx.lifecycle.Observer

/**
 * Calls [onEventUnhandledContent] only for events that no observer has handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.handle(onEventUnhandledContent)
    }
}
