/*
 * Receives FCM pushes and turns data payloads carrying huddle fields into HuddleNotificationData.
 * It intercepts the raw receive intent before the library's default processing. When the app is in
 * the background, it builds a notification through NotificationProvider's
 * prepareHuddleNotification. Otherwise it hands the data to App's newMessageEvent. Any intent that
 * isn't a complete huddle payload falls through to super.handleIntent, and new tokens are
 * forwarded to App.
 */
package mba.meet.meetmba.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.messaging.MessagingAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.model.HuddleNotificationData
import timber.log.Timber

class FirebaseMessagingService :
    com.google.firebase.messaging.FirebaseMessagingService(),
    NotificationProvider {

    override val context: Context get() = this

    /**
     * A new trace is created on every read of this property.
     */
    override val performanceTrace: Trace get() = Firebase.performance.newTrace("prepare_notification_service")

    /**
     * False when the application isn't an App, so such pushes go the foreground route.
     */
    private val isBackground get() = (application as? App)?.isInBackground == true

    override fun onNewToken(token: String) {
        Timber.d("New Firebase Token: $token")
        (application as? App)?.setNewFirebaseToken(token)
    }

    override fun handleIntent(intent: Intent) {
        val action = intent.action
        val extras = intent.extras ?: Bundle()
        // A missing message_type counts as gcm, so receive intents without that extra are still
        // parsed as data messages.
        val messageType = intent.getStringExtra("message_type") ?: MESSAGE_TYPE

        if (ACTION_RECEIVE == action && MESSAGE_TYPE == messageType) {
            val message = RemoteMessage(extras)
            val data = getHuddleNotificationData(message.data)
            if (data != null) {
                MessagingAnalytics.logNotificationReceived(intent)
                handleHuddleNotification(data)
            } else {
                super.handleIntent(intent)
            }
        } else {
            super.handleIntent(intent)
        }
    }

    private fun getHuddleNotificationData(data: Map<String, String>?): HuddleNotificationData? {
        if (data.isNullOrEmpty()) return null

        // huddle_id must parse as an Int, and title and body must be present; for example,
        // huddle_id "12a" yields null and the push gets default handling.
        val huddleId = data["huddle_id"]?.toIntOrNull()
        val title = data["title"]
        val body = data["body"]
        if (huddleId == null || title == null || body == null) return null

        // String.toBoolean gives true only for "true" in any case; an absent or other value gives
        // false.
        val isPublic = data["is_public"]?.toBoolean() ?: false
        val icon = data["icon"]
        return HuddleNotificationData(huddleId, title, body, isPublic, icon, null)
    }

    private fun handleHuddleNotification(data: HuddleNotificationData) {
        if (isBackground) {
            try {
                // Exceptions while building the notification are logged and not rethrown out of
                // handleIntent.
                prepareHuddleNotification(data)
            } catch (e: Exception) {
                e.log()
            }
        } else {
            (application as? App)?.setNewMessageEvent(data)
        }
    }

    companion object {
        private const val MESSAGE_TYPE = "gcm"
        private const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
    }
}
