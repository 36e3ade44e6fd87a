/*
 * Describes, as Apollo compiled selections, the shape of the sendInvitation mutation's reply, so
 * the runtime can parse and cache it without the operation text. The public root field takes
 * greetingMessage and toUserId from the call's variables. It then selects success and a
 * connection, reading the connection's user and relationStatus. The user's fields come from the
 * shared network-user fragment.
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

public object SendConnectionGreetingMutationSelections {
  /**
   * Declared first because object properties initialize top to bottom, so each list must exist
   * before the list that embeds it: __user, then __connection, then __sendInvitation, then root.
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
    ).build(),
    CompiledField.Builder(
      name = "relationStatus",
      type = GraphQLString.type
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
   * Both arguments are CompiledVariable, so their values are looked up by name in the variables
   * supplied with each call rather than fixed in this tree.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendInvitation",
      type = SendInvitation.type
    ).arguments(listOf(
      CompiledArgument(
        name = "greetingMessage",
        value = CompiledVariable("greetingMessage")
      ),
      CompiledArgument(
        name = "toUserId",
        value = CompiledVariable("toUserId")
      )
    )).selections(__sendInvitation
    ).build()
  )
}
