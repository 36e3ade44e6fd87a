/*
 * Outgoing socket command mapped by Jackson to snake_case JSON keys; message and parent message id
 * default to null.
 */
package mba.meet.meetmba.model.socket

import com.fasterxml.jackson.annotation.JsonProperty

data class SocketCommand(
    @JsonProperty("command")
    val commandString: String?,
    @JsonProperty("huddle")
    val huddleId: Int?,
    @JsonProperty("message")
    val message: String? = null,
    @JsonProperty("parent_message_id")
    val parentId: Int? = null
)
