/*
 * Describes the updateAccount mutation that sets the fyiEveryone and fyiNetwork values and reads
 * back the user through the userFyiSelections fragment. The user list feeds updateAccount, and
 * updateAccount feeds root, so they must keep that declaration order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userFyiSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdateFyiMutationSelections {
  /**
   * Returned user. __typename is requested as a non-null string so the UserType condition can be
   * checked before the userFyiSelections.root fields are read.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf(
            "UserType"
          )
    ).selections(
      selections = userFyiSelections.root
    )
    .build()
  )

  /**
   * Payload with a nullable success flag and a nullable user field built from the list above.
   */
  private val updateAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    ).selections(
      selections = user
    ).build()
  )

  /**
   * Each argument name equals its variable name, so the caller's variables must be called
   * fyiEveryone and fyiNetwork.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "fyiEveryone",
          value = CompiledVariable("fyiEveryone")
        ),
        CompiledArgument(
          name = "fyiNetwork",
          value = CompiledVariable("fyiNetwork")
        )
      )
    ).selections(
      selections = updateAccount
    ).build()
  )
}
