/*
 * Sends chat messages that were saved locally but not yet sent, as a background WorkManager job.
 * The outer doWork starts a Firebase trace and calls the inner doWork, which loads unsent messages
 * from the Room DAO, groups them by huddle and waits for the Scarlet socket to open. For each
 * huddle it sends Join, sends every message and then sends Leave. Text goes over the socket and
 * attachments go by Retrofit multipart upload. Each message is then stored as sent, deleted or
 * kept for a later run, and any kept message makes the job return retry. scheduleWork enqueues one
 * unique run that needs a network connection.
 */
package mba.meet.meetmba.worker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.perf.metrics.Trace
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.WebSocket
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.FileNotFoundException
import java.io.IOException
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.reactive.asFlow
import mba.meet.meetmba.config.App
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.extensions.getRequestBody
import mba.meet.meetmba.model.chat.message.ChatMessage
import mba.meet.meetmba.model.chat.message.MessageAttachment
import mba.meet.meetmba.model.socket.SocketCommand
import mba.meet.meetmba.model.socket.SocketCommandType
import mba.meet.meetmba.network.RetrofitService
import mba.meet.meetmba.network.chat.ChatWebSocketService
import mba.meet.meetmba.network.websocket.ScarletBuilder
import mba.meet.meetmba.network.websocket.SimpleLifecycle
import mba.meet.meetmba.room.AppDatabase
import mba.meet.meetmba.room.dao.ChatDAO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

@HiltWorker
class SendingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var dispatcher: CoroutineDispatcher
    @Inject
    lateinit var retrofitService: RetrofitService
    @Inject
    lateinit var scarletBuilder: ScarletBuilder

    /**
     * Built on first use from the shared lifecycle, so stopping that lifecycle in the outer
     * doWork's finally also stops this socket.
     */
    private val webSocketService by lazy {
        scarletBuilder.build(lifecycle).create(ChatWebSocketService::class.java)
    }

    private val lifecycle: SimpleLifecycle by lazy { SimpleLifecycle() }

    private val chatDAO by lazy {
        AppDatabase.create(applicationContext).chatDao()
    }

    /**
     * Runs on the injected dispatcher. Any exception that escapes the inner doWork, including a
     * socket-open timeout, is logged and becomes Result.retry.
     */
    override suspend fun doWork(): Result = withContext(dispatcher) {
        val trace = performanceTrace
        try {
            trace.start()
            doWork(this, trace)
        } catch (exception: Exception) {
            exception.log()
            Result.retry()
        } finally {
            // Runs on every exit path. It also runs when no messages were found, which creates the
            // lazy lifecycle just to stop it.
            lifecycle.lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason())
            trace.stop()
        }
    }

    private suspend fun doWork(scope: CoroutineScope, trace: Trace): Result {
        val messages = chatDAO.getAllNotSentMessages()
        // mutableMapOf keeps insertion order, so messages in huddles 5, 7, 5 give {5: [m1, m3], 7:
        // [m2]}, and huddles are visited in order of first appearance.
        val huddles = mutableMapOf<Int, MutableList<ChatMessage>>()
        messages.forEach {
            huddles.getOrPut(it.fields.huddleId) { mutableListOf() }.add(it)
        }

        // Returns before the socket is used, so an empty queue never opens a connection.
        if (huddles.isEmpty()) {
            return Result.success()
        }

        // Wait until the socket connection is opened
        withTimeout(3000) {
            // If no open event arrives within 3000 ms, withTimeout throws, and the outer catch
            // turns that into a retry. If the flow ends without an open event, firstOrNull returns
            // null and sending goes ahead.
            webSocketService.observeConnectionEvents()
                .asFlow()
                .filter { it is WebSocket.Event.OnConnectionOpened<*> }
                .firstOrNull()
        }

        // isAllSuccess becomes false when any message is kept for later or a huddle throws.
        // isDataSent becomes true when any message is resolved, and deleting a message also counts
        // as resolved.
        var isAllSuccess = true
        var isDataSent = false
        trace.putMetric("size", huddles.size.toLong())
        for ((huddleId, messages) in huddles) {
            // Throws if the work has been stopped. It is checked between huddles and again between
            // messages.
            scope.ensureActive()
            try {
                val isJoined = webSocketService.send(
                    SocketCommand(SocketCommandType.Join.key, huddleId)
                )
                "SENDING_WORKER JOIN $huddleId $isJoined".log()

                // If Join is refused, this huddle's messages are not tried in this run.
                if (isJoined) {
                    delay(300)
                    for (message in messages) {

                        scope.ensureActive()

                        val sendResult = sendMessage(huddleId, message, trace)
                        if (sendResult) {
                            trace.incrementMetric("success", 1L)
                        } else {
                            trace.incrementMetric("failure", 1L)
                        }
                        // Example: results true then false give isDataSent = true and isAllSuccess
                        // = false, so the app refreshes and the job retries.
                        isDataSent = isDataSent || sendResult
                        isAllSuccess = isAllSuccess && sendResult
                        delay(300)
                    }
                }
            } catch (exception: Exception) {
                // A failure in one huddle marks the run for retry, but the loop still goes on to
                // the remaining huddles.
                exception.log()
                isAllSuccess = false
            } finally {
                // Leave is sent whether Join succeeded, was refused or threw.
                delay(300)
                val leaveCommand = SocketCommand(SocketCommandType.Leave.key, huddleId)
                val leaveResult = webSocketService.send(leaveCommand)
                "SENDING_WORKER LEAVE $huddleId $leaveResult".log()
            }
        }

        // The refresh only happens when the application object is App.
        if (isDataSent) {
            ((applicationContext as? App))?.refreshWithDelay()
        }
        return if (isAllSuccess) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    /**
     * Success stores the message as sent, Failure deletes it, and Repeat leaves it queued for
     * another run.
     */
    private enum class SendResult {
        Success, Repeat, Failure
    }

    /**
     * Returns false only for Repeat. Messages that were sent, expired or dropped all return true,
     * because they no longer need sending.
     */
    private suspend fun sendMessage(
        huddleId: Int,
        chatMessage: ChatMessage,
        trace: Trace
    ): Boolean {
        val currentTime = Date().time
        // A null date becomes 0, so its age is the whole epoch time and the message is always
        // deleted as expired. A message from 90 minutes ago has an age of 5,400,000 ms, which is
        // over 3,600,000, so it is also deleted.
        val messageTime = chatMessage.date?.time ?: 0
        val messageAgeMillis = currentTime - messageTime
        val oneHourMillis = 1_000 * 60 * 60
        if (messageAgeMillis > oneHourMillis) {
            trace.incrementMetric("date_expired", 1L)
            chatDAO.deleteMessage(chatMessage)
            return true
        }

        val sendResult: SendResult
        val attachment = chatMessage.attachment
        if (attachment == null) {
            trace.incrementMetric("text", 1L)
            sendResult = sendTextMessage(huddleId, chatMessage)
        } else {
            trace.incrementMetric("attachment", 1L)
            sendResult = sendMessageWithAttachment(huddleId, chatMessage.content, attachment)
        }

        "SENDING_WORKER SEND RESULT $sendResult".log()
        when (sendResult) {
            SendResult.Success -> {
                chatMessage.fields.isSent = true
                // The message is written back with isSent set, under its huddle id.
                chatDAO.insertMessage(huddleId, chatMessage)
            }
            SendResult.Failure -> {
                chatDAO.deleteMessage(chatMessage)
            }
            else -> {
            }
        }
        return sendResult != SendResult.Repeat
    }

    /**
     * Produces only Success or Repeat. A refused send or an exception keeps the message queued.
     */
    private suspend fun sendTextMessage(huddleId: Int, chatMessage: ChatMessage): SendResult {
        val sendCommand = SocketCommand(
            SocketCommandType.Send.key,
            huddleId,
            chatMessage.content,
            chatMessage.parentMessage?.id
        )
        "SENDING_WORKER SEND $sendCommand".log()
        val sendResult = try {
            webSocketService.send(sendCommand)
        } catch (exception: Exception) {
            exception.log()
            false
        }
        if (sendResult) {
            return SendResult.Success
        }
        return SendResult.Repeat
    }

    private suspend fun sendMessageWithAttachment(
        huddleId: Int,
        text: String,
        attachment: MessageAttachment,
    ): SendResult {
        // Declared outside the try so the catch branches can release the grant. It stays null if
        // parsing throws.
        var uri: Uri? = null
        try {
            uri = Uri.parse(attachment.path)
            // A null request body throws here, which reaches the else branch and drops the message
            // as Failure.
            val filePart = uri.getRequestBody(applicationContext)?.let {
                MultipartBody.Part
                    .createFormData("file", attachment.rawName, it)
            } ?: kotlin.run { throw Exception("Cannot create request body") }
            val description = text.toRequestBody("text/plain".toMediaType())
            "SENDING_WORKER SEND T: $text | A: $attachment".log()
            retrofitService.sendMessageWithData(
                huddleId, description, attachment.rawName, filePart
            )
        } catch (exception: Exception) {
            exception.log()
            // Network and server errors keep the message for a retry, and cancellation is passed
            // on. Any other error, including a missing request body, drops it for good and
            // releases the URI grant.
            return when (exception) {
                is CancellationException -> throw exception
                is ApolloNetworkException -> SendResult.Repeat
                is UnknownHostException -> SendResult.Repeat
                // A file that is gone or can no longer be read fails the same way on a retry.
                is IOException -> if (exception is FileNotFoundException || exception.cause is SecurityException) {
                    uri?.let { clearUriPermissions(it) }
                    SendResult.Failure
                } else {
                    SendResult.Repeat
                }
                is HttpException -> if (exception.code() >= 500) {
                    SendResult.Repeat
                } else {
                    uri?.let { clearUriPermissions(it) }
                    SendResult.Failure
                }
                else -> {
                    uri?.let { clearUriPermissions(it) }
                    SendResult.Failure
                }
            }
        }
        // On a successful upload the read grant is released, because the file is no longer needed.
        uri?.let { clearUriPermissions(it) }
        return SendResult.Success
    }

    /**
     * The two calls sit in separate try blocks, so a failure in releasePersistableUriPermission
     * does not stop revokeUriPermission from running.
     */
    private fun clearUriPermissions(uri: Uri) {
        try {
            applicationContext.contentResolver
                .releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (exception: Exception) {
            exception.log()
        }
        try {
            applicationContext.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (exception: Exception) {
            exception.log()
        }
    }

    /**
     * Every read creates a new trace. The outer doWork reads it once, so start and stop act on the
     * same trace.
     */
    private val performanceTrace: Trace
        get() = Firebase.performance.newTrace("sending_worker")

    companion object {
        private const val WORK_NAME = "DELAYED_SEND"
        private const val PERIODIC_WORK_NAME = "DELAYED_SEND_PERIODIC"

        // The job runs only while a network connection is available.
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // KEEP leaves any pending or running work with the same name in place. Linear backoff
        // spaces retries at 10 s, 20 s, 30 s and so on.
        fun scheduleWork(workManager: WorkManager) {
            val request = OneTimeWorkRequest.Builder(SendingWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build()
            workManager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                request
            )
        }

        // This cancels unique work under the periodic name only. The one-time run from
        // scheduleWork uses WORK_NAME and is not affected.
        fun cancelPeriodicWork(workManager: WorkManager) {
            workManager.cancelUniqueWork(PERIODIC_WORK_NAME)
        }
    }
}
