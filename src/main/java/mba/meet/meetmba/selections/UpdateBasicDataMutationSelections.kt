/*
 * Describes the updateAccount mutation that sets a user's first and last name, so Apollo's runtime
 * can parse and cache the reply. Root passes firstName and lastName from the call's variables. The
 * result selects success and the user, whose fields come from the shared user-basic fragment,
 * guarded by a UserType type condition.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userBasicSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdateBasicDataMutationSelections {
  /**
   * The non-null __typename lets the runtime match the returned type against possibleTypes before
   * it applies the fragment's fields.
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
      selections = userBasicSelections.root
    ).build()
  )

  private val __updateAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    ).selections(__user
    ).build()
  )

  /**
   * Reuses the updateAccount field with just the two name arguments, each resolved by name from
   * the call's variables.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(listOf(
      CompiledArgument(
        name = "firstName",
        value = CompiledVariable("firstName")
      ),
      CompiledArgument(
        name = "lastName",
        value = CompiledVariable("lastName")
      )
    )).selections(__updateAccount
    ).build()
  )
}
