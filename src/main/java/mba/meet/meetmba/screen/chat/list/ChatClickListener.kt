/*
 * Callbacks for taps and long presses on parts of a chat item, each given the item's position; a
 * reaction tap also gets the reaction.
 */
package mba.meet.meetmba.screen.chat.list

interface ChatClickListener {
    fun onClickImage(position: Int)
    fun onClickReplyImage(position: Int)
    fun onClickAttachment(position: Int)
    fun onClickParentMessage(position: Int)
    fun onLongClickMessage(position: Int)
    fun onClickSender(position: Int)
    fun onLongClickMessageReactions(position: Int)
    fun onClickMessageReaction(position: Int, reaction: String)
}
