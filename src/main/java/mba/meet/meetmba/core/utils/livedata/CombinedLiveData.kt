package mba.meet.meetmba.core.utils.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits [combine] of the current values of all [sources] whenever any of them changes.
 */
class CombinedLiveData<T, R>(
    vararg sources: LiveData<T>,
    private val combine: (List<T?>) -> R
) : MediatorLiveData<R>() {

    private val sources = sources.toList()

    init {
        this.sources.forEach { source ->
            addSource(source) { value = combine(this.sources.map { it.value }) }
        }
    }

    companion object {
        operator fun <T, R> invoke(sources: Array<LiveData<T>>, combine: (List<T?>) -> R) =
            CombinedLiveData(*sources, combine = combine)
    }
}
