/*
 * Declares reading and setting a cache flag for each user id.
 */
package mba.meet.meetmba.storage

interface ProfileStorageService {
    fun checkIfCacheAvailable(userId: Int): Boolean
    fun setCacheAvailable(userId: Int, value: Boolean)
}
