/*
 * Saves huddle members to the DAO that emitHuddleMembers reads from.
 */
package mba.meet.meetmba.repository.chat

import mba.meet.meetmba.model.chat.options.HuddleMembers

internal fun ChatRepository.saveHuddleMembers(info: HuddleMembers) {
    huddleOptionsDAO.insertHuddleMembers(info)
}
