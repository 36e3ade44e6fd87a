/*
 * Describes the selection set of the sendInvitation mutation for Apollo's runtime, from the root
 * field down to the invited user. Data nests root, then __sendInvitation, then __connection, then
 * __user. Each list is declared before the one that embeds it, because object properties
 * initialize in declaration order. Unlike the greeting variant, the connection here selects only
 * user, not relationStatus.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.networkUserFieldsSelections
import mba.meet.meetmba.type.ConnectoryType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.SendInvitation
import mba.meet.meetmba.type.UserType

public object SendInvitationMutationSelections {
  /**
   * __typename is requested non-null so the UserType fragment's condition can be checked against
   * the returned type name before the network-user fields are applied.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(
      selections = networkUserFieldsSelections.root
    ).build()
  )

  private val __connection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    ).selections(__user
    ).build()
  )

  private val __sendInvitation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "connection",
      type = ConnectoryType.type
    ).selections(__connection
    ).build()
  )

  /**
   * toUserId is bound to the operation variable of the same name when the call runs.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendInvitation",
      type = SendInvitation.type
    ).arguments(listOf(
      CompiledArgument(
        name = "greetingMessage",
        value = ""
      ),
      CompiledArgument(
        name = "toUserId",
        value = CompiledVariable("toUserId")
      )
    )).selections(__sendInvitation
    ).build()
  )
}
