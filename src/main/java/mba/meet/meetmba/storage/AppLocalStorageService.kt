/*
 * Joins the SharedPreferences-backed base with the chat, profile, utils and preferences contracts,
 * and leaves the token and configuration properties abstract for a subclass to store.
 */
package mba.meet.meetmba.storage

import android.content.SharedPreferences
import mba.meet.meetmba.core.data.preferences.Preferences
import mba.meet.meetmba.core.data.storage.SharedPrefsStorageService

abstract class AppLocalStorageService(
    sharedPreferences: SharedPreferences,
) : SharedPrefsStorageService(sharedPreferences),
    ChatStorageService,
    ProfileStorageService,
    UtilsStorageService,
    Preferences {
    abstract override var jwtToken: String
    abstract override var wsToken: String
    abstract override var configuration: String
}
