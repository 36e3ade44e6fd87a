/*
 * Applies new chat items once the list stops animating, reposting itself through the fragment's
 * handler meanwhile.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.recyclerview.widget.RecyclerView

import mba.meet.meetmba.model.chat.common.ChatItem

// Defers updating the list until running item animations have finished.
class ChatSetItemsAfterAnimations(
    private val fragment: ChatFragment,
    private val data: List<ChatItem>,
) : Runnable {
    override fun run() {
        if (fragment.binding.rvList.isAnimating) {
            // The listener reposts this runnable when animations end, so the check runs again.
            fragment.binding.rvList.itemAnimator?.isRunning {
                fragment.handler.post(this)
            } ?: fragment.handler.post {
                fragment.setChatItems(data)
            }
        } else {
            fragment.setChatItems(data)
        }
    }
}
