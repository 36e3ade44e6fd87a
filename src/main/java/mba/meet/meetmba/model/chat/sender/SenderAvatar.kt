/*
 * Avatar object nested in sender JSON; Sender keeps only its path.
 */
package mba.meet.meetmba.model.chat.sender

import com.fasterxml.jackson.annotation.JsonProperty

data class SenderAvatar(
    @JsonProperty("path") val path: String?
)
