package mba.meet.meetmba.core.data.preferences

import mba.meet.meetmba.core.data.storage.LocalStorageService

interface Preferences : LocalStorageService {
  /**
   * Each stored name equals its constant's name. Changing a string orphans values saved under the
   * old key.
   */
  enum class Key(val key: String) {
    LAST_SCHOOL_SHORTCUT("LAST_SCHOOL_SHORTCUT"),
    CALENDAR_URL("CALENDAR_URL")
  }
  fun getBoolean(key: Key, defaultValue: Boolean = false) = getBoolean(key.key, defaultValue)
  fun getString(key: Key, defaultValue: String? = null) = getString(key.key, defaultValue)
  fun setBoolean(key: Key, value: Boolean) = setBoolean(key.key, value)
  fun setString(key: Key, value: String) = setString(key.key, value)
}
