/*
 * Describes the updateAccount mutation as used for a user's contact details, so Apollo's runtime
 * can map and cache the reply. Five arguments, contactEmail through socialMedia2, are each bound
 * to a same-named variable. The result selects success and the user, and the user's fields come
 * from the contact-details fragment behind a UserType type condition.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userContactDetailsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdateContactDetailsMutationSelections {
  /**
   * A required __typename is selected next to the fragment so the runtime can check the returned
   * type against UserType before applying the contact-details fields.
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
      selections = userContactDetailsSelections.root
    ).build()
  )

  /**
   * Sits between __user and root because each list must be initialized before the one that embeds
   * it.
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
   * All five arguments resolve by name from the call's variables, so the updateAccount field here
   * sends only contact data.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(listOf(
      CompiledArgument(
        name = "contactEmail",
        value = CompiledVariable("contactEmail")
      ),
      CompiledArgument(
        name = "phone",
        value = CompiledVariable("phone")
      ),
      CompiledArgument(
        name = "residence",
        value = CompiledVariable("residence")
      ),
      CompiledArgument(
        name = "socialMedia1",
        value = CompiledVariable("socialMedia1")
      ),
      CompiledArgument(
        name = "socialMedia2",
        value = CompiledVariable("socialMedia2")
      )
    )).selections(__updateAccount
    ).build()
  )
}
