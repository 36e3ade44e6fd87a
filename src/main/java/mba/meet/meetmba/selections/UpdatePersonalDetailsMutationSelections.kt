/*
 * Describes the updateAccount mutation that sends birth date, gender, languages, location and
 * nationalities and reads back the user through the userPersonalSelections fragment with a success
 * flag. It targets the same root field as the fyi and interests updates and differs only in
 * arguments and in the fragment read. The lists are declared from the innermost outward so each is
 * set before the one that uses it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userPersonalSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateAccount
import mba.meet.meetmba.type.UserType

public object UpdatePersonalDetailsMutationSelections {
  /**
   * Returned user. The non-null __typename lets the UserType condition be matched before the
   * userPersonalSelections.root fields apply.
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
      selections = userPersonalSelections.root
    )
    .build()
  )

  /**
   * Payload whose success and user fields are both nullable, since neither is wrapped in
   * notNull().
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
   * Five arguments, each bound to a variable of the same name, so the operation must declare
   * birthDate, gender, languages, location and nationalities.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccount",
      type = UpdateAccount.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "birthDate",
          value = CompiledVariable("birthDate")
        ),
        CompiledArgument(
          name = "gender",
          value = CompiledVariable("gender")
        ),
        CompiledArgument(
          name = "languages",
          value = CompiledVariable("languages")
        ),
        CompiledArgument(
          name = "location",
          value = CompiledVariable("location")
        ),
        CompiledArgument(
          name = "nationalities",
          value = CompiledVariable("nationalities")
        )
      )
    ).selections(
      selections = updateAccount
    ).build()
  )
}
