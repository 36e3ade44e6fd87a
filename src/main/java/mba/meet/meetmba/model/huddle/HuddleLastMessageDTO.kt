/*
 * Adapts a huddle's last-message fragment into display data and formats its timestamp by how old
 * it is compared with the current time.
 */
package mba.meet.meetmba.model.huddle

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import mba.meet.meetmba.fragment.HuddleFields
import mba.meet.meetmba.model.chat.sender.Sender

data class HuddleLastMessageDTO(
        override val content: String,
        override val sender: Sender?,
        val _date: Date?
) : HuddleLastMessage {
    /**
     * Recomputed on every read against the current clock: under a day old gives a time such as
     * 9:05, under seven days a weekday such as Mon, older a day and month such as 3 Mar; a null
     * date gives an empty string.
     */
    override val date: String
        get() {
            _date?.let{
                val midnightYesterday = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -1)
                }.time

                val midnightOfLastWeek = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -7)
                }.time

                val pattern = when {
                    midnightYesterday < it -> "H:mm"
                    midnightOfLastWeek < it -> "EEE"
                    else -> "d MMM"
                }

                return SimpleDateFormat(pattern, Locale.ENGLISH).format(it)
            }

            return ""
        }

    companion object {
        /**
         * Null or empty content falls back to the attachment name, then to an empty string.
         */
        fun create(data: HuddleFields.LastMessage) = HuddleLastMessageDTO(
                content = data.content.takeUnless{ it.isNullOrEmpty() } ?: data.attachment?.name ?: "",
                sender = data.sender?.let{ Sender(it.id.toIntOrNull(), it.fullName) },
                _date = data.datetime
        )
    }
}
