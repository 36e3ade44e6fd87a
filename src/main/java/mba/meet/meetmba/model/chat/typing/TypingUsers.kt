/*
 * Mutable list of senders currently typing, usable as a chat item with a fixed id.
 */
package mba.meet.meetmba.model.chat.typing

import java.util.ArrayList

import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.sender.Sender

class TypingUsers(list: List<Sender> = emptyList()) : ArrayList<Sender>(list), ChatItem {
    override val id = -123456

    /**
     * Shorthand for calling [distinctBy]{ it.id }.size
     */
    val amount: Int
        get() = this.distinctBy { it.id }.size

    /**
     * Equal when both hold equal senders in the same order; the fixed id makes matching lists hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TypingUsers) return false
        if (other.size != this.size) return false
        for (i in this.indices) {
            if (this[i] != other[i]) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id
        return result
    }

    /**
     * Returns a separate list holding the same senders.
     */
    fun copy(): TypingUsers {
        return TypingUsers(this)
    }
}
