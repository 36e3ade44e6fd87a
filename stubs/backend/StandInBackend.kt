// Stand-in back end: one loopback server (OkHttp's MockWebServer) for the app's three remote services — GraphQL POSTed
// to /bf68, the REST API under /api/ and the WebSocket /huddle/?token=<ws token> — and for the files uploaded to it
// (/media/). It issues and checks the access, refresh, JWT and WebSocket tokens (HMAC-signed JWTs). In tests:
// StandInBackend.start(port = 0) ... stop(); the main below is the README's start command.
package stubs.backend

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The server's DateTime format, which the app reads (hilt/AppModule.kt): six digits of microseconds, offset as +hhmm. */
fun formatDate(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

class StandInBackend private constructor(seed: URL) {
    private val json = jacksonObjectMapper()
    private val server = MockWebServer()
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val webSocketTokens = ConcurrentHashMap<String, Int>()
    private val sockets = ConcurrentHashMap<WebSocket, Socket>()

    /** The live state; lock it while reading or changing it. */
    val state: State = json.readValue(seed)
    private val resolvers = Resolvers(state, { issue(it, "jwt", jwtLifetime) }, ::storeFile, ::push)

    // Lifetimes of the tokens issued from now on (Duration.ZERO: expired at once).
    @Volatile var accessTokenLifetime: Duration = Duration.ofMinutes(60)
    @Volatile var refreshTokenLifetime: Duration = Duration.ofDays(7)
    @Volatile var jwtLifetime: Duration = Duration.ofDays(7)
    @Volatile var webSocketTokenLifetime: Duration = Duration.ofMinutes(60)

    val port: Int get() = server.port
    /** http://localhost:<port>, without a trailing slash. */
    val baseUrl: String get() = server.url("/").toString().removeSuffix("/")
    val graphQlUrl: String get() = "$baseUrl/bf68"
    val restUrl: String get() = "$baseUrl/api/"
    /** The WebSocket base; the app appends /huddle/ and ?token=. */
    val webSocketUrl: String get() = baseUrl.replaceFirst("http", "ws")

    fun stop() {
        sockets.keys.forEach { it.close(1001, "server stopped") }
        server.shutdown()
    }

    /** How many huddles the open sockets have joined, all users' together. */
    fun joins() = sockets.values.sumOf { it.huddles.size }

    private class Socket(val user: Int) {
        val huddles: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                server.takeRequest(0, TimeUnit.SECONDS) // MockWebServer keeps every request: drop it
                return try {
                    route(request)
                } catch (e: Exception) {
                    respond(400, mapOf("detail" to (e.message ?: e.toString())))
                }
            }
        }
    }

    private fun route(r: RecordedRequest): MockResponse {
        val path = r.requestUrl!!.encodedPath
        return when {
            path.removeSuffix("/") == "/bf68" && r.method == "POST" -> graphQl(r)
            path.removeSuffix("/") == "/huddle" -> webSocket(r.requestUrl!!.queryParameter("token"))
            path.startsWith("/api/") -> rest(r, path.removePrefix("/api/"))
            // place suggestions in the shape of the map service's autocomplete, from the locations dictionary
            path == "/maps/api/place/autocomplete/json" -> respond(200, mapOf("predictions" to synchronized(state) {
                // Unlike the map service's autocomplete, which needs an API key and answers a
                // status field beside its predictions, this stub ignores every query parameter but
                // input and answers only predictions with place_id and description, picked from
                // the locations dictionary by case-insensitive substring match.
                val input = r.requestUrl!!.queryParameter("input").orEmpty().trim()
                state.dictionary("locations").filter { it.name.contains(input, true) }
                    .map { mapOf("place_id" to "place-${it.id}", "description" to it.name) }
            }))
            r.method == "GET" && path in state.media -> state.media.getValue(path).let { (type, bytes) ->
                MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
            }
            else -> respond(404, mapOf("detail" to "Not found."))
        }
    }

    private fun respond(code: Int, body: Any?) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(body))

    // ---- tokens

    private fun sign(data: String) =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun issue(user: Int, type: String, lifetime: Duration): String {
        val base64 = Base64.getUrlEncoder().withoutPadding()
        val header = base64.encodeToString(json.writeValueAsBytes(mapOf("alg" to "HS256", "typ" to "JWT")))
        val claims = mapOf(
            "token_type" to type, "user_id" to user, "exp" to Instant.now().plus(lifetime).epochSecond,
            "jti" to UUID.randomUUID().toString()
        )
        val payload = base64.encodeToString(json.writeValueAsBytes(claims))
        return "$header.$payload.${base64.encodeToString(sign("$header.$payload"))}"
    }

    /** The user of a token of that type with a valid signature that has not expired; else null. */
    private fun check(token: String?, type: String): Int? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        val claims = runCatching {
            if (!MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}"), Base64.getUrlDecoder().decode(parts[2]))) return null
            json.readValue<Map<String, Any?>>(Base64.getUrlDecoder().decode(parts[1]))
        }.getOrNull() ?: return null
        if (claims["token_type"] != type || (claims["exp"] as Number).toLong() <= Instant.now().epochSecond) return null
        if (type == "ws" && !webSocketTokens.containsKey(token)) return null
        val user = (claims["user_id"] as Number).toInt()
        return user.takeIf { synchronized(state) { state.users.any { it.id == user } } }
    }

    private fun tokenPair(user: Int) =
        mapOf("access" to issue(user, "access", accessTokenLifetime), "refresh" to issue(user, "refresh", refreshTokenLifetime))

    // ---- GraphQL

    private fun graphQl(r: RecordedRequest): MockResponse {
        val authorization = r.getHeader("Authorization")
        val me = check(authorization?.removePrefix("JWT ")?.trim(), "jwt")
        val error = if (authorization != null && me == null) "Signature has expired or is invalid" else null
        return respond(200, resolvers.execute(json.readValue<Map<String, Any?>>(r.body.readUtf8()), me, error))
    }

    // ---- REST

    private fun rest(r: RecordedRequest, path: String): MockResponse {
        val route = "${r.method} $path"
        when (route) {
            "POST token/" -> {
                val form = json.readValue<Map<String, Any?>>(r.body.readUtf8())
                val user = synchronized(state) {
                    state.users.find { it.email.equals(form["email"] as String?, true) && it.password == form["password"] }
                } ?: return respond(401, mapOf("detail" to "No active account found with the given credentials"))
                return respond(200, tokenPair(user.id))
            }
            "POST token/refresh/" -> {
                val user = check(json.readValue<Map<String, Any?>>(r.body.readUtf8())["refresh"] as String?, "refresh")
                    ?: return respond(401, mapOf("detail" to "Token is invalid or expired", "code" to "token_not_valid"))
                return respond(200, tokenPair(user))
            }
            "POST accounts/create/" -> return register(json.readValue(r.body.readUtf8()))
            "GET accounts/reset-password/request_password_reset_email" -> {
                val email = r.requestUrl!!.queryParameter("email")
                val known = synchronized(state) { state.users.any { it.email.equals(email, true) } }
                return if (known) MockResponse() else respond(400, mapOf("email" to listOf("No account with this e-mail.")))
            }
        }
        val me = check(r.getHeader("Authorization")?.removePrefix("Bearer ")?.trim(), "access")
            ?: return respond(401, mapOf("detail" to "Given token not valid for any token type", "code" to "token_not_valid"))
        return when (route) {
            "GET huddles/temporary-token/" ->
                respond(200, issue(me, "ws", webSocketTokenLifetime).also { webSocketTokens[it] = me })
            "DELETE huddles/temporary-token/" -> {
                webSocketTokens.values.removeAll { it == me }
                MockResponse().setResponseCode(204)
            }
            "PUT attachments/upload/" -> upload(r, me)
            else -> respond(404, mapOf("detail" to "Not found."))
        }
    }

    /** `POST accounts/create/`: the app's RegistrationForm is missing, so both camelCase and snake_case names are read. */
    private fun register(form: Map<String, Any?>): MockResponse {
        fun field(name: String) = (form[name] ?: form[name.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }]) as String?
        val email = field("email")?.trim()
        val password = field("password")
        val user = synchronized(state) {
            when {
                email.isNullOrEmpty() || password.isNullOrEmpty() ->
                    return respond(400, mapOf("email" to listOf("This field is required."), "password" to listOf("This field is required.")))
                state.users.any { it.email.equals(email, true) } ->
                    return respond(400, mapOf("email" to listOf("user with this email already exists.")))
                else -> User(state.nextId(), email, password, field("firstName"), field("lastName"), Date()).also { state.users.add(it) }
            }
        }
        return respond(201, tokenPair(user.id))
    }

    /** `PUT attachments/upload/`: the file becomes an attachment message of the huddle, pushed to the huddle's sockets. */
    private fun upload(r: RecordedRequest, me: Int): MockResponse {
        val boundary = r.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: return respond(400, mapOf("detail" to "Multipart body expected"))
        class Part(val type: String?, val fileName: String?, val bytes: ByteArray)
        val parts = mutableMapOf<String, Part>()
        MultipartReader(r.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                fun value(key: String) = Regex("""(?:^|;)\s*$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val name = value("name") ?: continue
                parts[name] = Part(part.headers["Content-Type"], value("filename"), part.body.readByteArray())
            }
        }
        val file = parts["file"] ?: return respond(400, mapOf("file" to listOf("No file was submitted.")))
        val name = parts["filename"]?.bytes?.decodeToString() ?: file.fileName ?: "file"
        val type = file.type ?: "application/octet-stream"
        synchronized(state) {
            val h = state.huddle(parts["huddle_id"]?.bytes?.decodeToString()?.trim('"', ' ')?.toIntOrNull())
            if (!state.canSend(h, me)) return respond(403, mapOf("detail" to "HUDDLE_NOT_ALLOWED"))
            val attachment = Attachment(state.nextId(), name, storeFile(name.trim('"'), type, file.bytes), type, me)
            val message = state.postMessage(h, me, parts["message"]?.bytes?.decodeToString().orEmpty(), attachment = attachment)
            push(h.id, socketMessage(message) + ("msg_type" to "MESSAGE"))
            return respond(201, mapOf("message_id" to message.id))
        }
    }

    /** Keeps an uploaded file and answers its URL. */
    private fun storeFile(name: String, type: String, bytes: ByteArray): String = synchronized(state) {
        val path = "/media/${state.nextId()}/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20")
        state.media[path] = type to bytes
        baseUrl + path
    }

    // ---- WebSocket

    private fun webSocket(token: String?): MockResponse {
        val me = check(token, "ws") ?: return respond(401, mapOf("detail" to "Invalid token"))
        // Answers the upgrade after 300 ms, as a server across a network does: the app subscribes to a new socket's
        // events only after creating it, and misses an opening that comes sooner (see the README).
        return MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS).withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets[webSocket] = Socket(me)
            }

            override fun onMessage(webSocket: WebSocket, text: String) = command(webSocket, text)

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(webSocket)
            }
        })
    }

    private fun send(webSocket: WebSocket, frame: Map<String, Any?>) {
        webSocket.send(json.writeValueAsString(frame))
    }

    /** Sends the event to every socket that joined the huddle (but the one given). */
    private fun push(huddle: Int, event: Map<String, Any?>, except: WebSocket? = null) {
        sockets.filter { (webSocket, socket) -> huddle in socket.huddles && webSocket != except }.keys.forEach { send(it, event) }
    }

    private fun command(webSocket: WebSocket, text: String) {
        val socket = sockets[webSocket] ?: return
        val command = runCatching { json.readValue<Map<String, Any?>>(text) }.getOrNull()
            ?: return send(webSocket, mapOf("error" to "INVALID_COMMAND"))
        synchronized(state) {
            val h = state.huddles.find { it.id == (command["huddle"] as? Number)?.toInt() }
                ?: return send(webSocket, mapOf("error" to "HUDDLE_INVALID"))
            if (!state.canRead(h, socket.user)) return send(webSocket, mapOf("error" to "HUDDLE_NOT_ALLOWED"))
            when (command["command"]) {
                "join" -> {
                    socket.huddles.add(h.id)
                    val meta = mapOf("join" to h.id.toString(), "user_can_send_message" to state.canSend(h, socket.user))
                    send(webSocket, mapOf("meta" to meta))
                }
                "leave" -> socket.huddles.remove(h.id)
                "is_typing" -> push(h.id, mapOf("msg_type" to "IS_TYPING", "user" to socketUser(state.user(socket.user))), webSocket)
                "send" -> {
                    if (!state.canSend(h, socket.user)) return send(webSocket, mapOf("error" to "HUDDLE_NOT_ALLOWED"))
                    val parent = (command["parent_message_id"] as? Number)?.toInt()
                    val message = state.postMessage(h, socket.user, command["message"] as String? ?: "", parent)
                    push(h.id, socketMessage(message) + ("msg_type" to "MESSAGE"))
                }
                else -> send(webSocket, mapOf("error" to "UNKNOWN_COMMAND"))
            }
        }
    }

    private fun socketUser(u: User) = mapOf("id" to u.id, "full_name" to state.fullName(u), "avatar" to u.avatar?.let { mapOf("path" to it.path) })

    private fun socketMessage(m: Message): Map<String, Any?> = mapOf(
        "message_id" to m.id,
        "user" to socketUser(state.user(m.sender)),
        "date" to formatDate(m.datetime),
        "parent_message" to m.parent?.let { id -> state.messages.find { it.id == id } }?.let(::socketMessage),
        "attachment" to m.attachment?.let { mapOf("file_type" to it.fileType, "name" to it.name, "path" to it.path) },
        "message" to m.content
    )

    companion object {
        /** Starts a stand-in with a fresh state from the seed file on a loopback port (0: a free one). */
        fun start(port: Int = 0, seed: URL = StandInBackend::class.java.getResource("seed.json")!!): StandInBackend =
            StandInBackend(seed).apply { server.start(InetAddress.getLoopbackAddress(), port) }
    }
}

/** Starts the stand-in on the loopback port given (default 8000) until the process is stopped. */
fun main(args: Array<String>) {
    val backend = StandInBackend.start(args.firstOrNull()?.toInt() ?: 8000)
    println("Stand-in back end: GraphQL ${backend.graphQlUrl}, REST ${backend.restUrl}, WebSocket ${backend.webSocketUrl}/huddle/")
    synchronized(backend.state) { backend.state.users.forEach { println("  user ${it.email} / ${it.password}") } }
    Thread.currentThread().join()
}
