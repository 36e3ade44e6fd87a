/*
 * Reads the fragment's name with members afresh on every invocation, without caching.
 */
package mba.meet.meetmba.screen.chat.main

class ChatFragmentNameProvider(private val fragment: ChatFragment) : () -> String {
    override fun invoke(): String = fragment.getNameWithMembers()
}
