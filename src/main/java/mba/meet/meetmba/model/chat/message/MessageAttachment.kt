/*
 * Holds an attachment's type, name and path, read from JSON by Jackson or copied from either query
 * attachment type, and derives an unquoted name and an image check.
 */
package mba.meet.meetmba.model.chat.message

import com.fasterxml.jackson.annotation.JsonProperty
import mba.meet.meetmba.PublicMessagesQuery

data class MessageAttachment(
    @JsonProperty("file_type")
    val fileType: String?,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("path")
    val path: String?,
) {
    // Name without surrounding double quotes
    val rawName: String = run {
        // For example, a name of "report.pdf" wrapped in quotes becomes report.pdf, and an empty
        // name is returned as it is.
        if (name.getOrNull(0) == '"' && name.getOrNull(name.length - 1) == '"') {
            name.substring(1,name.length - 1)
        } else {
            name
        }
    }

    val isImage: Boolean
        get() = fileType?.let {
            it.startsWith("image/jpeg") || // jpg
                    it.startsWith("image/png") || // png
                    it.startsWith("image/gif") || // gif
                    it.startsWith("image/bmp") // bmp
        } ?: false

    companion object {
        fun create(attachment: PublicMessagesQuery.Attachment): MessageAttachment {
            // A null query name becomes an empty string.
            return MessageAttachment(fileType = attachment.fileType, name = attachment.name ?: "", path = attachment.path)
        }
        fun create(attachment: PublicMessagesQuery.Attachment1): MessageAttachment {
            return MessageAttachment(fileType = attachment.fileType, name = attachment.name ?: "", path = attachment.path)
        }
    }
}
