/*
 * Readers take a default from the caller, getString's default and result may be null, and
 * setString takes only non-null strings.
 */
package mba.meet.meetmba.core.data.storage

/**
 * Key-value storage of plain values.
 */
interface LocalStorageService {
    fun getBoolean(key: String, default: Boolean): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getString(key: String, default: String?): String?
    fun setString(key: String, value: String)
}
