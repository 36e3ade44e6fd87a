package mba.meet.meetmba.screen.chat

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import stubs.backend.StandInBackend
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Another user of the stand-in on a second device: signed in over REST and GraphQL, with a WebSocket of its own. */
class Peer(private val backend: StandInBackend, email: String, password: String) {
    private val http = OkHttpClient()
    private val json = jacksonObjectMapper()
    /**
     * Filled on OkHttp's listener thread and read by next on the test's thread. It must be
     * declared before socket, whose listener adds to it as soon as frames arrive.
     */
    private val frames = LinkedBlockingQueue<Map<String, Any?>>()

    /**
     * Sends a JSON POST when body is non-null and a GET otherwise, and adds the Authorization
     * header only when one is given. It returns the body text whatever the status code, and use
     * closes the response.
     */
    private fun call(url: String, body: Any?, authorization: String?): String {
        val request = Request.Builder().url(url)
            .apply { body?.let { post(json.writeValueAsString(it).toRequestBody("application/json".toMediaType())) } }
            .apply { authorization?.let { header("Authorization", it) } }.build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * The "access" entry of the token answer, sent as a Bearer token for the temporary-token call
     * and for uploads.
     */
    private val access = json.readValue<Map<String, Any?>>(call(backend.restUrl + "token/", mapOf("email" to email, "password" to password), null))["access"]
    /**
     * While this initializer runs, jwt is still null, so the tokenAuth mutation goes out with no
     * Authorization header. Every later graphQl call sends "JWT <token>".
     */
    private val jwt = (graphQl("mutation(\$e: String!, \$p: String!) { tokenAuth(email: \$e, password: \$p) { token } }", "e" to email, "p" to password)
        ["tokenAuth"] as Map<*, *>)["token"]
    /**
     * The socket URL carries the temporary token, read as a JSON string. This field is declared
     * after access because it needs that token.
     */
    private val socket: WebSocket = http.newWebSocket(
        Request.Builder().url("${backend.webSocketUrl}/huddle/?token=${json.readValue<String>(call(backend.restUrl + "huddles/temporary-token/", null, "Bearer $access"))}").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(json.readValue(text))
            }
        })

    /** The data of a GraphQL operation sent with this user's JWT. */
    fun graphQl(query: String, vararg variables: Pair<String, Any?>): Map<*, *> {
        // The variables map is built from the pairs, so a repeated name keeps its last value.
        val answer = json.readValue<Map<String, Any?>>(call(backend.graphQlUrl, mapOf("query" to query, "variables" to mapOf(*variables)), jwt?.let { "JWT $it" }))
        // Any GraphQL error fails the caller with an IllegalStateException carrying the errors
        // text.
        check(answer["errors"] == null) { answer["errors"].toString() }
        return answer["data"] as Map<*, *>
    }

    /**
     * Every command sends a null parent_message_id. join leaves message null.
     */
    fun command(name: String, huddle: Int, message: String? = null) =
        socket.send(json.writeValueAsString(mapOf("command" to name, "huddle" to huddle, "message" to message, "parent_message_id" to null)))

    /** Joins the huddle's events and waits for the server's answer. */
    fun join(huddle: Int) {
        command("join", huddle)
        // The server's answer to a join is the frame whose meta.join equals the huddle id as a
        // string, e.g. "10" for huddle 10.
        next { (it["meta"] as Map<*, *>?)?.get("join") == huddle.toString() }
    }

    /** The next frame received that passes the test (frames before it are dropped). */
    fun next(test: (Map<String, Any?>) -> Boolean): Map<String, Any?> {
        while (true) {
            // Waits at most 20 seconds for each frame, so a silent socket fails with "no frame". A
            // steady stream of frames that don't match keeps the loop going.
            val frame = frames.poll(20, TimeUnit.SECONDS) ?: error("no frame")
            if (test(frame)) return frame
        }
    }

    /** Sends a file to the huddle as the app does (REST multipart upload). */
    fun upload(huddle: Int, name: String, type: String, bytes: ByteArray) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("huddle_id", huddle.toString())
            .addFormDataPart("message", "").addFormDataPart("file", name, bytes.toRequestBody(type.toMediaType())).build()
        // The upload is a PUT with the access token. A failing status throws with the response
        // body as the message.
        http.newCall(Request.Builder().url(backend.restUrl + "attachments/upload/").put(body).header("Authorization", "Bearer $access").build())
            .execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }

    /**
     * 1000 is the normal-closure code.
     */
    fun close() = socket.close(1000, null)
}
