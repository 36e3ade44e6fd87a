/*
 * Returns true if any flag is true; an empty list gives false.
 */
package mba.meet.meetmba.screen.chat.main

object ChatAnyTrue : (List<Boolean>) -> Boolean {
    override fun invoke(list: List<Boolean>): Boolean = list.any { it }
}
