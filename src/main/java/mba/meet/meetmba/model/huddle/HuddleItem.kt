package mba.meet.meetmba.model.huddle

import mba.meet.meetmba.core.data.model.pagination.PaginationItem

/**
 * Entry in a paginated huddle list: what a huddle row shows. Its id may be null.
 */
interface HuddleItem :
    PaginationItem {
    override val id: Int?
    val name: String
    val avatar: String?
    val membersCount: Int
    val isOfficial: Boolean
    val state: HuddleState?
    val unreadMessagesCount: Int
    val lastMessage: HuddleLastMessage?
    val isMuted: Boolean
    val isPinned: Boolean
    val isHidden: Boolean
    val isPublic: Boolean
    val inviteRequestsCount: Int
    val isJoinedNow: Boolean
}
