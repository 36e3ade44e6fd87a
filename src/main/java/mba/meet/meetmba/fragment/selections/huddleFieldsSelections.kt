/*
 * Describes, as Apollo compiled selections, the fields requested for a huddle. These cover
 * identity, name and description, counters and flags, the last message with its sender and
 * attachment, the creator, business schools and the creation date. Private lists hold the
 * sub-selections for object fields and are attached with selections(), which leaves root as the
 * only public member. The notNull() calls mark which fields the server must return, and all other
 * fields may arrive null.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.AttachmentType
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.MessageType
import mba.meet.meetmba.type.OrganizationType
import mba.meet.meetmba.type.UserType

object huddleFieldsSelections {
  /**
   * Private lists are declared above root because a Kotlin object initializes its properties in
   * order. A list moved below root would still be null when root passes it to selections().
   */
  private val avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * sender and createdBy select the same id and fullName pair, but each is its own list.
   */
  private val sender: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build()
  )

  private val attachment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This list nests sender and attachment, so the request reaches three levels deep from root:
   * huddle, then lastMessage, then sender or attachment.
   */
  private val lastMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sender",
      type = UserType.type
    ).selections(sender)
    .build(),
    CompiledField.Builder(
      name = "attachment",
      type = AttachmentType.type
    ).selections(attachment)
    .build(),
    CompiledField.Builder(
      name = "datetime",
      type = DateTime.type
    ).build()
  )

  private val createdBy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each school entry must carry both id and name.
   */
  private val businessSchool: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Seven fields are required: id, name, description, dateCreated, businessSchool, public and
   * hasEditableNotes. businessSchool is typed [OrganizationType!]!, so the list and every entry
   * are required: [] is valid, but null or [null] breaks the contract. All counts and the other
   * flags are nullable.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(avatar)
    .build(),
    CompiledField.Builder(
      name = "membersCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "networkMembersCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isOfficial",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "relationStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "unreadMessagesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lastMessage",
      type = MessageType.type
    ).selections(lastMessage)
    .build(),
    CompiledField.Builder(
      name = "isMuted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPinned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isHidden",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = UserType.type
    ).selections(createdBy)
    .build(),
    CompiledField.Builder(
      name = "dateCreated",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "businessSchool",
      type = OrganizationType.type.notNull().list().notNull()
    ).selections(businessSchool)
    .build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasEditableNotes",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inviteRequestsCount",
      type = GraphQLInt.type
    ).build()
  )
}
