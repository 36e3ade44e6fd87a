/*
 * Lists, as Apollo compiled selections, the fields asked for by the mutation that updates privacy
 * settings. The root field updateAccount takes the privacySettings variable and returns success
 * and the user, whose fields come from the shared userPrivacySettingsSelections fragment. Kotlin
 * initialises an object's vals top-down, and root reads updateAccount, which reads user, so the
 * three must stay declared in this order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.userPrivacySettingsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdatePrivacySettingsMutationSelections {
  /**
   * The non-null __typename sits beside the fragment so a returned object can be checked against
   * the UserType type condition.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserType",
      possibleTypes = listOf("UserType")
    ).selections(userPrivacySettingsSelections.root).build(),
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
   * The argument holds a variable reference, so its value comes from the operation's variables and
   * not from this tree.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(listOf(
      CompiledArgument(
        name = "privacySettings",
        value = CompiledVariable("privacySettings")
      )
    )).selections(updateAccount).build(),
  )
}
