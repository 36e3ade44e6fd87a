/*
 * Describes the changeConnectionState mutation's result: a success flag and a connection holding
 * the other user and a relationStatus string. The user's fields come from the shared network user
 * fragment. The lists build from innermost to outermost, user, connection, changeConnectionState
 * and then root, because each embeds the previous one and the object initialises its properties in
 * that order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.networkUserFieldsSelections
import mba.meet.meetmba.type.ChangeConnectionState
import mba.meet.meetmba.type.ConnectoryType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserType

object ChangeConnectionStateMutationSelections {
  /**
   * The non-null __typename is what the fragment's type condition is checked against; only a
   * UserType object receives networkUserFieldsSelections.root.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType"),
    )
        .selections(networkUserFieldsSelections.root)
        .build()
  )

  /**
   * relationStatus is a plain nullable string rather than an enum type, so its values are not
   * constrained here.
   */
  private val connection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    )
        .selections(user)
        .build(),
    CompiledField.Builder(
      name = "relationStatus",
      type = GraphQLString.type
    ).build()
  )

  /**
   * success and connection are separate nullable fields, so a false or null success can still
   * arrive alongside a connection object.
   */
  private val changeConnectionState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "connection",
      type = ConnectoryType.type
    )
        .selections(connection)
        .build()
  )

  /**
   * newState and toUserId are bound to operation variables of the same names, so the mutation's
   * variables must supply both names for these arguments to resolve.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changeConnectionState",
      type = ChangeConnectionState.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "newState",
            value = CompiledVariable("newState")
          ),
          CompiledArgument(
            name = "toUserId",
            value = CompiledVariable("toUserId")
          )
        ))
        .selections(changeConnectionState)
        .build()
  )
}
