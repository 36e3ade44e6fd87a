/*
 * Caps the map at maxSize entries: after each put that overflows, it drops the oldest-inserted
 * entry and hands a non-null value to onRemove.
 */
package mba.meet.meetmba.core.utils.map

class MaxSizeHashMap<K, V>(
    private val maxSize: Int,
    private val onRemove: ((V) -> Unit)? = null
) : LinkedHashMap<K, V>() {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        if (size > maxSize) eldest?.value?.let { value -> onRemove?.invoke(value) }
        return size > maxSize
    }
}
