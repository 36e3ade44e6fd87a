/*
 * Forwards each toolbar back action to the fragment's onBackPressed.
 */
package mba.meet.meetmba.screen.chat.main

class ChatToolBarBackFunction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
