/*
 * Lists, as Apollo compiled selections, the fields asked for by the mutation that sets a user's
 * professional directions. The root field updateAccount takes the professionalDirections variable
 * and returns success and the user, whose fields come from the shared
 * userProfessionalDirectionsSelections fragment. Kotlin initialises object vals top-down, and root
 * reads updateAccount, which reads user, so this declaration order is required.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.userProfessionalDirectionsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdateProfessionalDirectionsMutationSelections {
  /**
   * The non-null __typename lets the fragment be matched against its single UserType condition.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userProfessionalDirectionsSelections.root).build(),
  )

  private val updateAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    ).selections(user).build(),
  )

  /**
   * The argument keeps its variable's name, so the operation must define a professionalDirections
   * variable.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(listOf(
      CompiledArgument(
        name = "professionalDirections",
        value = CompiledVariable("professionalDirections")
      )
    )).selections(updateAccount).build(),
  )
}
