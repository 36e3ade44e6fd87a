/*
 * Fires the go-to-list-beginning event only when a non-null parent message id is given.
 */
package mba.meet.meetmba.screen.chat.main

import mba.meet.meetmba.core.utils.livedata.setEvent

fun scrollToBeginningAfterSend(parentMessageId: Int?, model: ChatViewModel) {
    parentMessageId?.let {
        model._goToListBeginningEvent.setEvent()
    }
}
