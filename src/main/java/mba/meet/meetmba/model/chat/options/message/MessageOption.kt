/*
 * Chat message actions, each holding the string resource of its label.
 */
package mba.meet.meetmba.model.chat.options.message

import androidx.annotation.StringRes
import mba.meet.meetmba.R

/**
 * Unlike ImagePreviewOption, this enum does not implement OptionItem; title is a plain property.
 */
enum class MessageOption(@StringRes val title: Int) {
    React(R.string.chat_react),
    Reply(R.string.chat_reply),
    Copy(R.string.chat_copy),
    CopyLink(R.string.chat_copy_link),
    Share(R.string.chat_share),
    ViewReactions(R.string.chat_view_reactions),
    Download(R.string.chat_download),
    Edit(R.string.chat_edit),
    Delete(R.string.chat_delete),
    Report(R.string.chat_report_user),
    CopyMessageLink(R.string.chat_copy_message_link),
}
