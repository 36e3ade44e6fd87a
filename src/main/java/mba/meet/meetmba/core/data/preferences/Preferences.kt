package mba.meet.meetmba.core.data.preferences

import mba.meet.meetmba.core.data.storage.LocalStorageService

interface Preferences : LocalStorageService {
  /**
   * The stored names. The last school's shortcut is the configuration key the app stores when a
   * school is chosen (AppLocalStorageServiceImpl.KEY_CONFIGURATION). Changing a string orphans
   * values saved under the old key.
   */
  enum class Key(val key: String) {
    LAST_SCHOOL_SHORTCUT("app_configuration"),
    CALENDAR_URL("CALENDAR_URL")
  }
  fun getBoolean(key: Key, defaultValue: Boolean = false) = getBoolean(key.key, defaultValue)
  fun getString(key: Key, defaultValue: String? = null) = getString(key.key, defaultValue)
  fun setBoolean(key: Key, value: Boolean) = setBoolean(key.key, value)
  fun setString(key: Key, value: String) = setString(key.key, value)
}
