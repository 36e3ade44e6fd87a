/*
 * Holds one huddle's fields as an immutable Apollo GraphQL fragment result, nesting small data
 * classes for its avatar, creator, business schools and latest message.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

/**
 * Nullable properties may be missing from a result; only the non-null ones, such as dateCreated
 * and businessSchool, are guaranteed present.
 */
data class HuddleFields(
    val id: String,
    val name: String,
    val description: String,
    val avatar: Avatar?,
    val membersCount: Int?,
    val networkMembersCount: Int?,
    val isOfficial: Boolean?,
    val relationStatus: String?,
    val unreadMessagesCount: Int?,
    val lastMessage: LastMessage?,
    val isMuted: Boolean?,
    val isPinned: Boolean?,
    val isHidden: Boolean?,
    val createdBy: CreatedBy?,
    val dateCreated: Date,
    val businessSchool: List<BusinessSchool>,
    val `public`: Boolean,
    val hasEditableNotes: Boolean,
    val inviteRequestsCount: Int?
) : Fragment.Data {
    data class Avatar(
        val id: String,
        val path: String?
    )

    /**
     * All four properties are nullable, so callers must handle a message without content, sender,
     * attachment or time.
     */
    data class LastMessage(
        val content: String?,
        val sender: Sender?,
        val attachment: Attachment?,
        val datetime: Date?
    )

    data class CreatedBy(
        val id: String,
        val fullName: String?
    )

    data class BusinessSchool(
        val id: String,
        val name: String
    )

    data class Sender(
        val id: String,
        val fullName: String?
    )

    data class Attachment(
        val name: String?
    )
}
