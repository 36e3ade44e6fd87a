/*
 * Converts Scarlet messages to and from objects of a single class with Jackson. The Factory builds
 * an adapter for the raw class of the requested type, fromMessage parses text or byte payloads
 * into that class, and toMessage writes objects back as JSON.
 */
package com.tinder.scarlet.messageadapter.jackson

import com.fasterxml.jackson.databind.ObjectMapper
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type

class JacksonMessageAdapter<T : Any> private constructor(
    private val objectMapper: ObjectMapper,
    private val klass: Class<T>
) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T {
        return when (message) {
            is Message.Text -> objectMapper.readValue(message.value, klass)
            is Message.Bytes -> objectMapper.readValue(message.value, klass)
        }
    }

    override fun toMessage(data: T): Message {
        val body = objectMapper.writeValueAsString(data)
        // Outgoing data is always sent as a text message, even though incoming bytes are accepted.
        return Message.Text(body)
    }

    class Factory(
        private val objectMapper: ObjectMapper = DEFAULT_OBJECT_MAPPER
    ) : MessageAdapter.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            // Only the raw class reaches Jackson, so generic type arguments of the requested type
            // are dropped.
            return JacksonMessageAdapter<Any>(objectMapper, type.getRawType() as Class<Any>)
        }

        companion object {
            /**
             * One mapper shared by every Factory built without its own.
             */
            private val DEFAULT_OBJECT_MAPPER = ObjectMapper()
        }
    }
}
