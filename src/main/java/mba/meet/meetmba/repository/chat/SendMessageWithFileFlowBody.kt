/*
 * Uploads a file with an optional text message to a huddle through the repository's Retrofit
 * service, then emits one Unit only when withResult is set.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class SendMessageWithFileFlowBody(
    withResult: Boolean,
    filename: String,
    file: RequestBody,
    message: String?,
    repository: ChatRepository,
    huddleId: Int
) {
    private val withResult = withResult
    private val filename = filename
    private val file = file
    private val message = message
    private val repository = repository
    private val huddleId = huddleId

    suspend operator fun invoke(
        collector: FlowCollector<Unit>
    ) {
        val fileData = MultipartBody.Part.createFormData(
            "file",
            filename,
            file
        )

        // A null message stays null; any other message becomes a text/plain request body.
        val extMessage = message?.toRequestBody("text/plain".toMediaType())

        // The return value is ignored, so only a thrown exception marks a failed upload.
        repository.retrofitService.sendMessageWithData(huddleId, extMessage, filename, fileData)

        if (!withResult) return

        collector.emit(Unit)
    }
}
