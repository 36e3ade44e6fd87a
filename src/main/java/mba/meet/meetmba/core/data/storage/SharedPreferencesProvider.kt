package mba.meet.meetmba.core.data.storage

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesProvider {

    private const val PREFERENCES_NAME = "app_preferences"

    /**
     * androidx.security is not among the app's libraries, so this is the app's private (not
     * encrypted) preferences file.
     */
    fun createEncrypted(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}
