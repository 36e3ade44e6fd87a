/*
 * Describes the updateAccount mutation that sends only interests and reads back the user through
 * the userInterestsSelections fragment with a success flag. The user list nests in updateAccount,
 * which nests in root, so that declaration order is required for initialization.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userInterestsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdateInterestsMutationSelections {
  /**
   * Returned user. The non-null __typename lets the UserType condition be checked before the
   * userInterestsSelections.root fields apply.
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
      selections = userInterestsSelections.root
    )
    .build()
  )

  /**
   * Payload with nullable success and user fields.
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
   * The single argument interests binds to the variable of the same name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "interests",
          value = CompiledVariable("interests")
        )
      )
    ).selections(
      selections = updateAccount
    ).build()
  )
}
