/*
 * Persists login tokens, configuration text, per-huddle and per-user cache flags, huddle write
 * state, a rising message-id counter and the reaction list in one SharedPreferences store. Every
 * setter writes through edit() and apply(), so the in-memory value changes at once while the disk
 * write happens later. Per-id entries share one key shape: a prefix constant followed by the
 * decimal id.
 */
package mba.meet.meetmba.storage

import android.content.SharedPreferences

class AppLocalStorageServiceImpl(
    sharedPreferences: SharedPreferences,
) : AppLocalStorageService(sharedPreferences) {
    companion object {
        const val KEY_JWT_TOKEN = "jwt_token"
        const val KEY_WS_TOKEN = "ws_token"
        const val KEY_CONFIGURATION = "app_configuration"
        const val KEY_NOT_DELIVERED_MESSAGE_ID = "not_delivered_message_id"
        const val KEY_PROFILE_CACHE_AVAILABLE_PREFIX = "PROFILE_CACHE_AVAILABLE_"
        const val KEY_HUDDLE_CACHE_MESSAGES_AVAILABLE_PREFIX =
            "HUDDLE_CACHE_MESSAGES_AVAILABLE_"
        const val KEY_HUDDLE_WRITE_STATE_PREFIX = "HUDDLE_WRITE_STATE_"
        const val FIRST_NOT_DELIVERED_MESSAGE_ID: Int = 1610612733
        const val KEY_AVAILABLE_CHAT_REACTIONS = "AVAILABLE_CHAT_REACTIONS"
    }

    /**
     * Reads fall back to an empty string when the key was never written, so callers cannot tell an
     * unset token from an empty one.
     */
    override var jwtToken: String
        get() = sharedPreferences.getString(KEY_JWT_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_JWT_TOKEN, value).apply()
        }

    override var wsToken: String
        get() = sharedPreferences.getString(KEY_WS_TOKEN, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_WS_TOKEN, value).apply()
        }

    override var configuration: String
        get() = sharedPreferences.getString(KEY_CONFIGURATION, "") ?: ""
        set(value) {
            sharedPreferences.edit().putString(KEY_CONFIGURATION, value).apply()
        }

    override fun checkIfCacheMessagesAvailable(huddleId: Int): Boolean =
        sharedPreferences.getBoolean("${KEY_HUDDLE_CACHE_MESSAGES_AVAILABLE_PREFIX}$huddleId", false)

    override fun setCacheMessagesAvailable(huddleId: Int, value: Boolean) {
        sharedPreferences.edit()
            .putBoolean("${KEY_HUDDLE_CACHE_MESSAGES_AVAILABLE_PREFIX}$huddleId", value).apply()
    }

    /**
     * Hands out the stored value and saves that value plus one, so the first call ever returns
     * FIRST_NOT_DELIVERED_MESSAGE_ID, the next call returns it plus one, and so on.
     */
    override fun getNextNotDeliveredMessageId(): Int {
        val id = sharedPreferences.getInt(KEY_NOT_DELIVERED_MESSAGE_ID,
            FIRST_NOT_DELIVERED_MESSAGE_ID
        )
        sharedPreferences.edit().putInt(KEY_NOT_DELIVERED_MESSAGE_ID, id + 1).apply()
        return id
    }

    /**
     * Returns null when the key was never set, so callers can tell an unknown state from a stored
     * false; for huddle 42 the key is HUDDLE_WRITE_STATE_42.
     */
    override fun checkHuddleWriteState(huddleId: Int): Boolean? {
        val key = "${KEY_HUDDLE_WRITE_STATE_PREFIX}$huddleId"
        return if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null
    }

    override fun setHuddleWriteState(huddleId: Int, state: Boolean) {
        sharedPreferences.edit().putBoolean("${KEY_HUDDLE_WRITE_STATE_PREFIX}$huddleId", state).apply()
    }

    override fun checkIfCacheAvailable(userId: Int): Boolean =
        sharedPreferences.getBoolean("${KEY_PROFILE_CACHE_AVAILABLE_PREFIX}$userId", false)

    override fun setCacheAvailable(userId: Int, value: Boolean) {
        sharedPreferences.edit().putBoolean("${KEY_PROFILE_CACHE_AVAILABLE_PREFIX}$userId", value)
            .apply()
    }

    /**
     * Null means the list was never saved; because it is stored as a set, duplicates are merged
     * and the original order is not kept.
     */
    override fun getAvailableChatReactions(): List<String>? {
        val reactions = sharedPreferences.getStringSet(KEY_AVAILABLE_CHAT_REACTIONS, null)
        return reactions?.toList()
    }

    override fun setAvailableChatReactions(list: List<String>) {
        sharedPreferences.edit().putStringSet(KEY_AVAILABLE_CHAT_REACTIONS, list.toHashSet())
            .apply()
    }

}
