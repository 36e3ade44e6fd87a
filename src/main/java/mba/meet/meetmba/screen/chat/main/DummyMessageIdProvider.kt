/*
 * Acts as a function that returns the repository's next not-delivered message id on each call.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.repository.chat.ChatListRepository

class DummyMessageIdProvider(private val repository: ChatListRepository) : () -> Int {
    override fun invoke(): Int = repository.getNextNotDeliveredMessageId()
}
