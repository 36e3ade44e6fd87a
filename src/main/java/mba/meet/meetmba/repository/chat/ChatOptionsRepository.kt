/*
 * Declares huddle-management operations: reading extended info and paged member lists, and
 * changing membership, invitations, mute, open or closed state and playlist placement. Some
 * actions return Flow<Boolean> and others Flow<Unit>, so callers get a flag only from the former.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo
import mba.meet.meetmba.model.user.User

interface ChatOptionsRepository {

    fun getHuddleInfo(huddleId: Int, userId: Int): Flow<HuddleExtendedInfo>

    fun sendHuddleInvitationRequest(huddleId: Int): Flow<Unit>

    /**
     * The isPublic flag is passed alongside the huddle id, and unmuteHuddle takes the same pair.
     */
    fun muteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean>

    fun unmuteHuddle(huddleId: Int, isPublic: Boolean): Flow<Boolean>

    fun closeHuddle(huddleId: Int): Flow<Boolean>

    fun rejoinHuddle(huddleId: Int): Flow<Unit>

    fun leaveHuddle(huddleId: Int): Flow<Boolean>
    fun joinHuddle(huddleId: Int): Flow<Unit>

    fun removeUserFromHuddle(user: User, huddleId: Int): Flow<Boolean>

    fun rejoinUserToHuddle(user: User, huddleId: Int): Flow<Boolean>

    fun declineHuddleInvitation(huddleId: Int): Flow<Unit>

    fun acceptHuddleInvitation(huddleId: Int): Flow<Unit>

    /**
     * search is nullable, and limit with offset select one page of members.
     */
    fun getHuddleMembers(
            huddleId: Int,
            search: String?,
            limit: Int,
            offset: Int
    ): Flow<ApiArray<User>>

    fun reopenHuddle(huddleId: Int): Flow<Boolean>

    fun clearHuddleData(huddleId: Int): Flow<Unit>

    fun appendToHuddlesPlaylist(playlistId: Int, huddleId: Int): Flow<Boolean>
}
