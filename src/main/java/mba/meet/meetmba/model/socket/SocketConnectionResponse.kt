/*
 * Socket join reply read by Jackson. The getters turn the join string into an Int, null when
 * missing or non-numeric ("12" gives 12, "abc" gives null), and a missing send flag into false.
 */
package mba.meet.meetmba.model.socket

import com.fasterxml.jackson.annotation.JsonProperty

data class SocketConnectionResponse(
    @JsonProperty("join")
    private val _huddleId: String?,
    @JsonProperty("user_can_send_message")
    private val _canSendMessage: Boolean?
) {

    val huddleId: Int?
        get() = _huddleId?.toIntOrNull()

    val canSendMessage: Boolean
        get() = _canSendMessage ?: false
}
