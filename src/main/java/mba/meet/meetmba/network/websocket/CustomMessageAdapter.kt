/*
 * Converts Scarlet WebSocket frames to and from Jackson-mapped objects. Incoming text or bytes are
 * parsed into a generic map, which is then converted into a type picked from the requested class
 * or from keys in the map. Outgoing values are written as JSON text frames. Factory creates one
 * adapter per requested raw type, and all of them share the given date format.
 */
package mba.meet.meetmba.network.websocket

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.utils.getRawType
import java.text.SimpleDateFormat
import java.lang.reflect.Type
import mba.meet.meetmba.model.socket.SocketConnectionResponse
import mba.meet.meetmba.model.socket.SocketError
import mba.meet.meetmba.model.socket.SocketEvent

class CustomMessageAdapter<T> private constructor(private val customDateFormat: SimpleDateFormat, private val klass: Class<T>) :
    MessageAdapter<T> {
    /**
     * The mapper reads and writes fields directly, whatever their visibility, and ignores getters.
     * Unknown JSON keys are skipped instead of failing.
     */
    private val objectMapper =
        jacksonObjectMapper()
            .apply {
                setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
                disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                setDateFormat(customDateFormat)
            }

    override fun fromMessage(message: Message): T {
        val map =
            when (message) {
                is Message.Text -> objectMapper.readValue(message.value, LinkedHashMap::class.java)
                is Message.Bytes -> objectMapper.readValue(message.value, LinkedHashMap::class.java)
            }

        // Order matters here. A connection-response class always converts the "meta" value, even
        // if "error" is present. Otherwise an "error" string wins over "msg_type". For example,
        // {"msg_type":"x"} becomes the class SocketEvent.get returns for "x". A missing meta, an
        // unmatched msg_type, or a map with neither key throws.
        return when {
            klass.isAssignableFrom(SocketConnectionResponse::class.java) -> {
                val responseMeta = map["meta"] ?: throw Exception()
                objectMapper.convertValue(responseMeta, klass)
            }
            map["error"] is String -> {
                SocketError.get(map["error"] as String)
            }
            map["msg_type"] is String -> {
                val eqClass = SocketEvent.get(map["msg_type"] as String) ?: throw Exception()
                objectMapper.convertValue(map, eqClass)
            }
            else -> throw Exception()
        } as T
    }

    override fun toMessage(data: T): Message {
        return Message.Text(objectMapper.writeValueAsString(data))
    }

    class Factory(private val dateFormat: SimpleDateFormat) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            return CustomMessageAdapter<Any>(dateFormat, type.getRawType() as Class<Any>)
        }
    }
}
