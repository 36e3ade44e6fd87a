/*
 * Describes the updateAccount mutation as used for a user's business-school details, for Apollo's
 * runtime to parse and cache the reply. Six arguments are each bound to a same-named variable. The
 * result returns success and the updated user. The user is read through the business-school
 * fragment once __typename confirms a UserType.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userBusinessSchoolSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdateBusinessSchoolMutationSelections {
  /**
   * Pairs a required __typename with a UserType fragment, so the business-school fields apply only
   * when the returned type name is UserType.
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
      selections = userBusinessSchoolSelections.root
    ).build()
  )

  /**
   * Must be declared before root and after __user, since object properties initialize in the order
   * written.
   */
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
   * Each of the six arguments is a CompiledVariable, so the same updateAccount field here carries
   * a different argument set from the basic-data and contact-details selections.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(listOf(
      CompiledArgument(
        name = "achievements",
        value = CompiledVariable("achievements")
      ),
      CompiledArgument(
        name = "clubs",
        value = CompiledVariable("clubs")
      ),
      CompiledArgument(
        name = "gmatScore",
        value = CompiledVariable("gmatScore")
      ),
      CompiledArgument(
        name = "graduation",
        value = CompiledVariable("graduation")
      ),
      CompiledArgument(
        name = "greAverage",
        value = CompiledVariable("greAverage")
      ),
      CompiledArgument(
        name = "mbaType",
        value = CompiledVariable("mbaType")
      )
    )).selections(__updateAccount
    ).build()
  )
}
