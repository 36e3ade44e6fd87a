/*
 * Fixed menu of attachment choices, each carrying only a string resource id as its title.
 */
package mba.meet.meetmba.model.chat.options.attachment

import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

enum class AttachmentOption(
        override val title: Int,
) : OptionItem {
    Camera(R.string.chat_attachment_options_camera),
    Photos(R.string.chat_attachment_options_photos),
    Videos(R.string.chat_attachment_options_videos),
    Files(R.string.chat_attachment_options_files),
    /**
     * Declaration order sets the ordinals and values() order, so appending entries keeps existing
     * ordinals.
     */
    VideoCallLink(R.string.chat_attachment_options_video_call_link),
    EventCreation(R.string.chat_attachment_options_event_creation)
}
