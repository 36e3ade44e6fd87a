/*
 * Forwards each invocation to the chat fragment's showHuddleNotes.
 */
package mba.meet.meetmba.screen.chat.main

class ChatToolBarHuddleNotesFunction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.showHuddleNotes()
    }
}
