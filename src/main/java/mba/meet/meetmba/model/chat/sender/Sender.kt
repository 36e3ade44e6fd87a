/*
 * Chat message sender, created from JSON by Jackson or in code; name is never null.
 */
package mba.meet.meetmba.model.chat.sender

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Sender(
    val id: Int?,
    val name: String,
    val avatar: String?
) {
    /**
     * Reads full_name and keeps only the nested avatar's path.
     */
    @JsonCreator
    constructor(
        @JsonProperty("id") id: Int?,
        @JsonProperty("full_name") name: String?,
        @JsonProperty("avatar") avatar: SenderAvatar?
    ) : this(
        id,
        name ?: "",
        avatar?.path
    )

    constructor(id: Int?, name: String?) : this(id, name ?: "", null as String?)
}
