/*
 * Exposes the fragment's onBack result as a callback returning its Boolean.
 */
package mba.meet.meetmba.screen.chat.main

class ChatFragmentOnBack(private val fragment: ChatFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.onBack()
}
