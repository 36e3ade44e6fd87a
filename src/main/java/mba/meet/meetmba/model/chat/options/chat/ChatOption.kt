/*
 * Closed set of chat menu entries: the singleton objects carry only a string title, while Members
 * is a class that carries a count.
 */
package mba.meet.meetmba.model.chat.options.chat

import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.options.model.OptionItem

sealed class ChatOption(
        override val title: Int,
        override val quantity: Int? = null,
        vararg args: Any
) : OptionItem {
    /**
     * Spreads the vararg into an array, so args is empty unless arguments are passed.
     */
    override val args: Array<Any> = arrayOf(*args)
    object CopyLink : ChatOption(R.string.chat_options_copy_link)
    object AddToList : ChatOption(R.string.chat_options_add_to_list)
    object Leave : ChatOption(R.string.chat_options_leave)
    object Reopen : ChatOption(R.string.chat_options_reopen)
    object Close : ChatOption(R.string.chat_options_close)
    object Mute : ChatOption(R.string.chat_options_mute)
    object Unmute : ChatOption(R.string.chat_options_unmute)
    object Notes : ChatOption(R.string.chat_options_notes)
    object SharedNotes : ChatOption(R.string.chat_options_shared_notes)
    /**
     * Amount serves as both the plural quantity and the only format argument: amount 3 gives
     * quantity 3 and args [3].
     */
    class Members(val amount: Int) : ChatOption(R.plurals.chat_options_members_param, amount, amount)
    object ViewProfile : ChatOption(R.string.chat_options_view_profile)
    object Report : ChatOption(R.string.chat_options_report)
}
