/*
 * Describes, as nested CompiledField lists, every field that the publicMessages query selects, so
 * the Apollo runtime can walk the response shape without parsing query text. The tree is built
 * from the bottom up. The leaf lists avatar and attachment go into sender and parentMessage, those
 * go into results, results and pageInfo go into the connection, and the connection goes into root,
 * the only public entry. Each list is a private val of the object. The lists are built once, in
 * declaration order, when the object is first touched, so a list must sit above every list that
 * nests it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.AttachmentType
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.GenericScalar
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.MessageType
import mba.meet.meetmba.type.MessageTypeConnection
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.UserType

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object PublicMessagesQuerySelections {
  /**
   * Avatar of the top-level message sender: id is non-null and path may be null. __avatar1 holds
   * the same two fields for the parent message's sender, so editing one list does not change the
   * other.
   */
  private val __avatar = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  private val __sender = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(__avatar).build()
  )

  private val __avatar1 = listOf(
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
   * Sender shape for the parent message. It has the same fields as __sender but is a separate
   * list, and it nests __avatar1 rather than __avatar.
   */
  private val __sender1 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(__avatar1).build()
  )

  private val __attachment = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fileType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The replied-to message carries id, sender, attachment, content and datetime. It has no
   * parentMessage of its own, so the response stops at one level of reply. It also leaves out the
   * userReaction and reactionsCount fields that __results asks for.
   */
  private val __parentMessage = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "sender",
      type = UserType.type
    ).selections(__sender1).build(),
    CompiledField.Builder(
      name = "attachment",
      type = AttachmentType.type
    ).selections(__attachment).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "datetime",
      type = DateTime.type
    ).build()
  )

  private val __attachment1 = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fileType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One message in the page. The list item type is MessageType without notNull, so items and every
   * field here may come back null. reactionsCount uses GenericScalar, which can hold any JSON
   * value rather than a fixed scalar.
   */
  private val __results = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "sender",
      type = UserType.type
    ).selections(__sender).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "datetime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "parentMessage",
      type = MessageType.type
    ).selections(__parentMessage).build(),
    CompiledField.Builder(
      name = "attachment",
      type = AttachmentType.type
    ).selections(__attachment1).build(),
    CompiledField.Builder(
      name = "userReaction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reactionsCount",
      type = GenericScalar.type
    ).build()
  )

  /**
   * Only hasNextPage is selected from page info; no cursors are requested.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __publicMessages = listOf(
    CompiledField.Builder(
      name = "results",
      type = MessageType.type.list()
    ).selections(__results).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo).build()
  )

  /**
   * Entry selection handed to the Apollo runtime. Each CompiledArgument names a schema argument
   * and binds it to the operation variable of the same name, so the values come from the variables
   * supplied when the query runs. Renaming a variable in the operation means renaming it here too.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publicMessages",
      type = MessageTypeConnection.type
    ).arguments(listOf(
      CompiledArgument(
        name = "first",
        value = CompiledVariable("first")
      ),
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId")
      ),
      CompiledArgument(
        name = "last",
        value = CompiledVariable("last")
      ),
      CompiledArgument(
        name = "search",
        value = CompiledVariable("search")
      ),
      CompiledArgument(
        name = "skip",
        value = CompiledVariable("skip")
      )
    )).selections(__publicMessages).build()
  )
}
