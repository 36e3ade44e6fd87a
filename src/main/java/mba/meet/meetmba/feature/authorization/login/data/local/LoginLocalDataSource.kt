/*
 * Reads login-related values kept in Preferences. For now it returns only the string stored under
 * LAST_SCHOOL_SHORTCUT.
 */
package mba.meet.meetmba.feature.authorization.login.data.local

import javax.inject.Inject
import mba.meet.meetmba.core.data.datasource.BaseLocalDataSource
import mba.meet.meetmba.core.data.preferences.Preferences

class LoginLocalDataSource @Inject constructor(
    private val preferences: Preferences
) : BaseLocalDataSource() {

    fun getLastSchoolShortcut(): String? =
        preferences.getString(Preferences.Key.LAST_SCHOOL_SHORTCUT)
}
