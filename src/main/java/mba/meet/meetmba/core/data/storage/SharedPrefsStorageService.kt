package mba.meet.meetmba.core.data.storage

import android.content.SharedPreferences

/**
 * [LocalStorageService] on [sharedPreferences], plus the REST authorization tokens and the
 * Firebase token. A missing token reads as an empty string.
 */
abstract class SharedPrefsStorageService(
    protected val sharedPreferences: SharedPreferences,
) : LocalStorageService {

    companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_FIREBASE_TOKEN = "firebase_token"
    }

    val accessToken: String
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, "") ?: ""

    val refreshToken: String
        get() = sharedPreferences.getString(KEY_REFRESH_TOKEN, "") ?: ""

    var firebaseToken: String
        get() = sharedPreferences.getString(KEY_FIREBASE_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_FIREBASE_TOKEN, value).apply()
        }

    /**
     * True once a refresh token is stored, with which a new access token can be had.
     */
    val hasAuthorizationData: Boolean
        get() = refreshToken.isNotEmpty()

    /**
     * A null token removes the stored one.
     */
    fun saveAuthorizationData(accessToken: String?, refreshToken: String?) {
        sharedPreferences.edit()
            .putString(KEY_ACCESS_TOKEN, accessToken)
            .putString(KEY_REFRESH_TOKEN, refreshToken)
            .apply()
    }

    /**
     * Removes every stored value; true when written.
     */
    fun clearAllData(): Boolean = sharedPreferences.edit().clear().commit()

    override fun getBoolean(key: String, default: Boolean): Boolean =
        sharedPreferences.getBoolean(key, default)

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun getString(key: String, default: String?): String? =
        sharedPreferences.getString(key, default)

    override fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
