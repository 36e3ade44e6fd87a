package mba.meet.meetmba.model.huddle

import java.util.Date
import mba.meet.meetmba.CurrentUserConnectionsQuery
import mba.meet.meetmba.fragment.HuddleFields

/**
 * A huddle of the lists, and the row of the table huddle that caches My, Explore and Hidden
 * huddles. isMyHuddle (column my_huddle) tells my huddles from explore huddles; each list's rows
 * carry the expiration id of the load that wrote them, and rows older than the current id are
 * dropped after a full reload.
 */
data class HuddleDTO(
    override val id: Int?,
    override val name: String,
    override val avatar: String?,
    override val membersCount: Int,
    override val isOfficial: Boolean,
    override var state: HuddleState?,
    override var unreadMessagesCount: Int,
    override val lastMessage: HuddleLastMessageDTO?,
    override var isMuted: Boolean,
    override val isPinned: Boolean,
    override val isHidden: Boolean,
    val creationDate: Date,
    override val isPublic: Boolean,
    override val inviteRequestsCount: Int,
    val isMyHuddle: Boolean?,
    val ordering: Int,
    override val isJoinedNow: Boolean = false,
    var exploreExpirationId: Int = 0,
    var myHuddlesExpirationId: Int = 0,
    var hiddenHuddlesExpirationId: Int = 0
) : HuddleItem {

    companion object {
        /**
         * hasLast24HoursUpdates is true for huddles of mine (the my, hidden and list pages) and
         * false for explore huddles and invitations; it is kept as isMyHuddle. A non-numeric id
         * becomes null, and missing counts and flags 0 or false.
         */
        fun create(huddleFields: HuddleFields, hasLast24HoursUpdates: Boolean, ordering: Int = 0) = HuddleDTO(
            id = huddleFields.id.toIntOrNull(),
            name = huddleFields.name,
            avatar = huddleFields.avatar?.path,
            membersCount = huddleFields.membersCount ?: 0,
            isOfficial = huddleFields.isOfficial ?: false,
            state = HuddleState.get(huddleFields.relationStatus),
            unreadMessagesCount = huddleFields.unreadMessagesCount ?: 0,
            lastMessage = huddleFields.lastMessage?.let { HuddleLastMessageDTO.create(it) },
            isMuted = huddleFields.isMuted ?: false,
            isPinned = huddleFields.isPinned ?: false,
            isHidden = huddleFields.isHidden ?: false,
            creationDate = huddleFields.dateCreated,
            isPublic = huddleFields.public,
            inviteRequestsCount = huddleFields.inviteRequestsCount ?: 0,
            isMyHuddle = hasLast24HoursUpdates,
            ordering = ordering
        )

        /**
         * A received greeting: the private huddle it opens, shown under the sender's name. Its id
         * is the sender's user id, which answering the greeting (changeConnectionState) takes.
         */
        fun create(data: CurrentUserConnectionsQuery.Result) = HuddleDTO(
            id = data.user?.id?.toIntOrNull(),
            name = data.user?.fullName ?: "",
            avatar = data.user?.avatar?.path,
            membersCount = 0,
            isOfficial = false,
            state = HuddleState.InvitationReceived,
            unreadMessagesCount = 0,
            lastMessage = null,
            isMuted = false,
            isPinned = false,
            isHidden = false,
            creationDate = data.lastActivity ?: Date(0),
            isPublic = false,
            inviteRequestsCount = 0,
            isMyHuddle = false,
            ordering = 0
        )
    }
}
