package mba.meet.meetmba.core.utils.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A value for LiveData that is handled once: observers that come later (e.g. after a
 * configuration change) don't see it again.
 */
open class Event<out T>(val content: T) {

    private var hasBeenHandled = false

    /**
     * Runs [action] with the content the first time only; a null content is handled like any other.
     */
    fun handle(action: (T) -> Unit) {
        if (hasBeenHandled) return
        hasBeenHandled = true
        action(content)
    }
}

typealias VoidEvent = Event<Unit>

infix fun <T> MutableLiveData<Event<T>>.setEvent(value: T) {
    this.value = Event(value)
}

fun MutableLiveData<VoidEvent>.setEvent() = setEvent(Unit)

/**
 * For use off the main thread.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    postValue(Event(value))
}

@JvmName("setEventOf")
fun <T> setEvent(event: MutableLiveData<Event<T>>, value: T) = event.setEvent(value)

@JvmName("setVoidEventOf")
fun setEvent(event: MutableLiveData<VoidEvent>) = event.setEvent()

fun postEvent(event: MutableLiveData<VoidEvent>) = event.postEvent(Unit)
