/*
 * Posts grouped Android notifications for huddle messages and removes them per huddle.
 * prepareHuddleNotification starts a performance trace and posts a message notification plus a
 * group summary through sendHuddleNotification. When an icon URL is present, it then loads that
 * image with Glide on the main thread and reposts the same message id with the circular bitmap as
 * its large icon. Each huddle's entries share a group equal to the huddle id as text and are
 * tagged with the channel name. Implementers supply the context and the trace.
 */
package mba.meet.meetmba.config

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.google.firebase.perf.metrics.Trace

import mba.meet.meetmba.R
import mba.meet.meetmba.model.HuddleNotificationData
import mba.meet.meetmba.screen.activity.MainActivity

interface NotificationProvider {
    val context: Context
    val performanceTrace: Trace

    /**
     * Cancels each active notification whose group equals the huddle id string. Message and
     * summary entries both carry that group, so both are removed. Cancelling by tag and id is
     * needed because every post here uses the channel name as its tag.
     */
    fun clearNotifications(huddleId: Int) {
        val mNotificationManager = getNotificationManager(this) ?: return
        mNotificationManager.activeNotifications?.forEach {
            val notification = it.notification
            if (notification.group == huddleId.toString()) {
                mNotificationManager.cancel(it.tag, it.id)
            }
        }
    }

    /**
     * With an icon URL the notification is shown at once and updated later when the image arrives.
     * Without one it is posted a single time. Metric counters on the trace record which path ran.
     */
    fun prepareHuddleNotification(data: HuddleNotificationData) {
        with(performanceTrace) {
            start()
            val imageUrl = data.iconUrl
            if (imageUrl != null) {
                incrementMetric("image", 1)
                // If no notification manager is available, the call returns here and no image load
                // starts.
                val notificationWrapper =
                    sendHuddleNotification(this@NotificationProvider, data)
                        ?: return
                // Glide requires into() to be called on the main thread, so the load is posted to
                // the main looper whatever thread this runs on.
                Handler(Looper.getMainLooper()).post {
                    Glide
                        .with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(CircleCrop())
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                incrementMetric("image_ready", 1)
                                val mNotificationManager =
                                    getNotificationManager(this@NotificationProvider)
                                mNotificationManager?.run {
                                    val builtNotification =
                                        notificationWrapper.notificationBuilder
                                            .setLargeIcon(resource)
                                            .build()
                                    // Posting again with the same tag and id replaces the entry
                                    // shown earlier rather than adding one. setOnlyAlertOnce on
                                    // the builder keeps the update from sounding again.
                                    notify(
                                        getChannelName(this@NotificationProvider),
                                        notificationWrapper.id,
                                        builtNotification
                                    )
                                    // The summary is reposted under the huddle id, replacing the
                                    // existing summary for this group.
                                    notify(
                                        getChannelName(this@NotificationProvider),
                                        notificationWrapper.summaryId,
                                        notificationWrapper.summaryNotification
                                    )
                                }
                                stop()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}

                            // On failure the stored builder is rebuilt and reposted unchanged, so
                            // it keeps the large icon from data.icon. The summary is not reposted
                            // here.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                incrementMetric("image_failed", 1)
                                getNotificationManager(this@NotificationProvider)?.notify(
                                    getChannelName(this@NotificationProvider),
                                    notificationWrapper.id,
                                    notificationWrapper.notificationBuilder.build()
                                )
                                stop()
                            }
                        })
                }
            } else {
                incrementMetric("no_image", 1)
                sendHuddleNotification(this@NotificationProvider, data)
                stop()
            }
        }
    }

    /**
     * This string serves as the channel id, the channel's name and description, and the tag of
     * every post, so all of them change together. If app_name_huddles resolves to "X", the result
     * is "X notifications".
     */
    private fun getChannelName(provider: NotificationProvider) =
        "${getHuddlesName(provider)} notifications"

    private fun getOfficialName(provider: NotificationProvider) =
        provider.context.getString(R.string.app_name)

    private fun getHuddlesName(provider: NotificationProvider) =
        provider.context.getString(R.string.app_name_huddles)

    /**
     * The safe cast yields null when the service is missing or of another type. Callers then skip
     * their work.
     */
    private fun getNotificationManager(provider: NotificationProvider) =
        provider.context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * Keeps the builder rather than a built Notification so that a large icon can still be set and
     * the message rebuilt later.
     */
    private data class NotificationWrapper(
        val id: Int,
        val notificationBuilder: NotificationCompat.Builder,
        val summaryId: Int,
        val summaryNotification: Notification
    )

    /**
     * Returns the ids and builder needed to repost, or null when there is no notification manager.
     */
    private fun sendHuddleNotification(
        provider: NotificationProvider,
        notificationData: HuddleNotificationData
    ): NotificationWrapper? {
        val mNotificationManager = getNotificationManager(provider) ?: return null
        val huddleId = notificationData.huddleId
        val title = notificationData.title
        val huddleName = notificationData.huddleName
        val body = notificationData.body
        val isPublic = notificationData.isPublic

        val extras = Bundle().apply {
            putInt("huddleId", huddleId)
            putBoolean("isPublic", isPublic)
            putString("huddleName", huddleName)
            putBoolean("fromNotification", true)
        }

        val intent = Intent(provider.context, MainActivity::class.java).apply {
            putExtras(extras)
        }
        /**
         * Using huddleId as the request code gives each huddle its own PendingIntent.
         * FLAG_UPDATE_CURRENT makes later messages in the same huddle overwrite its extras.
         */
        val contentIntent =
            PendingIntent.getActivity(
                provider.context,
                huddleId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        /**
         * Creating a channel with an id that already exists updates its name and description. Its
         * importance is not changed after the first creation.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // shown in android 8.0+
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(
                getChannelName(provider),
                getChannelName(provider),
                importance
            )
            mChannel.description = getChannelName(provider)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            mChannel.enableVibration(true)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        val largeIconForButton = notificationData.icon

        val builder = NotificationCompat.Builder(provider.context, getChannelName(provider))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setLargeIcon(largeIconForButton)
            .setGroup(huddleId.toString())
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setOnlyAlertOnce(true)

        // A title with exactly one ':' is cut down to the part before it for the summary
        var messageTitle: CharSequence = title
        /**
         * For example, "Room: hi there" becomes "Room", while "a:b:c" (two colons) and "hello" are
         * left whole.
         */
        if (messageTitle.count { it == ':' } == 1) {
            messageTitle = messageTitle.subSequence(0, title.indexOf(':'))
        }

        /**
         * Holds only the current message body as its single line.
         */
        val inboxStyle = NotificationCompat.InboxStyle()
            .addLine(body)
            .setBigContentTitle(messageTitle)
            .setSummaryText(messageTitle)


        /**
         * The group summary must share the group key with the messages so the system bundles them
         * under it.
         */
        val summaryNotification = NotificationCompat.Builder(provider.context, getChannelName(provider))
            .setContentTitle(messageTitle)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(inboxStyle)
            .setGroup(huddleId.toString())
            .setGroupSummary(true)
            .setOnlyAlertOnce(true).build()

        // Add as notification
        val id = System.currentTimeMillis().toInt()
        /**
         * The message id is the current epoch milliseconds truncated to 32 bits, so it can be
         * negative. Two posts within the same millisecond would share an id, and the second would
         * replace the first.
         */
        mNotificationManager.notify(
            getChannelName(provider),
            id,
            builder.build()
        )
        /**
         * Each huddle has one summary slot keyed by its id, replaced on every new message.
         */
        mNotificationManager.notify(
            getChannelName(provider),
            huddleId,
            summaryNotification
        )
        /**
         * The builder is returned unbuilt so the image callback can add the bitmap and build
         * again.
         */
        return NotificationWrapper(
            id, builder, huddleId, summaryNotification
        )
    }

}
