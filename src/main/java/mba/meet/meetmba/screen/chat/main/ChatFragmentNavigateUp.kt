/*
 * Wraps the chat fragment's navigateUp as a no-argument callback.
 */
package mba.meet.meetmba.screen.chat.main

class ChatFragmentNavigateUp(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
