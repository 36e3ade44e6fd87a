/*
 * Describes, as Apollo Kotlin compiled selections, what the updateEducation mutation sends and
 * what it reads back. The data nests from the top of the object down. userEducation wraps a shared
 * fragment's fields, updateEducation places it beside a success flag, and root attaches the ten
 * arguments to the single mutation field. Each list is declared above the list that reads it,
 * because object properties initialize top to bottom and a later property would not yet be set.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userEducationSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UpdateEducation
import mba.meet.meetmba.type.UserEducationType

public object UpdateEducationMutationSelections {
  /**
   * Selection set for the returned education record. The non-null __typename lets the response
   * object be matched against the UserEducationType condition before the fields from
   * userEducationSelections.root are applied. possibleTypes names only that one type, so no other
   * concrete type takes the fragment.
   */
  private val userEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserEducationType",
      possibleTypes = listOf(
            "UserEducationType"
          )
    ).selections(
      selections = userEducationSelections.root
    )
    .build()
  )

  /**
   * Mutation payload. Neither success nor userEducation is wrapped in notNull(), so both may come
   * back null.
   */
  private val updateEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userEducation",
      type = UserEducationType.type
    ).selections(
      selections = userEducation
    ).build()
  )

  /**
   * Single root field with ten arguments, each bound by name to an operation variable. The names
   * match one to one except userEducationId, which reads the variable called id, so the caller
   * must supply id rather than userEducationId.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEducation",
      type = UpdateEducation.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "endMonth",
          value = CompiledVariable("endMonth")
        ),
        CompiledArgument(
          name = "endYear",
          value = CompiledVariable("endYear")
        ),
        CompiledArgument(
          name = "grade",
          value = CompiledVariable("grade")
        ),
        CompiledArgument(
          name = "institution",
          value = CompiledVariable("institution")
        ),
        CompiledArgument(
          name = "qualification",
          value = CompiledVariable("qualification")
        ),
        CompiledArgument(
          name = "startMonth",
          value = CompiledVariable("startMonth")
        ),
        CompiledArgument(
          name = "startYear",
          value = CompiledVariable("startYear")
        ),
        CompiledArgument(
          name = "subject",
          value = CompiledVariable("subject")
        ),
        CompiledArgument(
          name = "userEducationId",
          value = CompiledVariable("id")
        ),
        CompiledArgument(
          name = "visibility",
          value = CompiledVariable("visibility")
        )
      )
    ).selections(
      selections = updateEducation
    ).build()
  )
}
