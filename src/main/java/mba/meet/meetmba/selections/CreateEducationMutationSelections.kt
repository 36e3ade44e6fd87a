/*
 * Describes the createEducation mutation: nine arguments that each map to an operation variable,
 * and a result holding a success flag and the new education entry. That entry's fields come from
 * the shared user education fragment. The lists build from userEducation to createEducation to
 * root, and each depends on the one declared before it because the object initialises its
 * properties in declaration order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userEducationSelections
import mba.meet.meetmba.type.CreateEducation
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserEducationType

object CreateEducationMutationSelections {
  /**
   * The non-null __typename is checked against UserEducationType; only then are the fields of
   * userEducationSelections.root applied to the returned object.
   */
  private val userEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserEducationType",
      possibleTypes = listOf("UserEducationType"),
    )
        .selections(userEducationSelections.root)
        .build()
  )

  /**
   * success and userEducation are both nullable, so a response can report success without an
   * education object or include one without a flag.
   */
  private val createEducation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userEducation",
      type = UserEducationType.type
    )
        .selections(userEducation)
        .build()
  )

  /**
   * Start and end dates are passed as separate month and year arguments, for example startMonth =
   * 9 with startYear and endMonth = 6 with endYear. Every one of the nine arguments is bound to
   * the operation variable of the same name, so renaming a variable in the operation means
   * renaming it here as well.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEducation",
      type = CreateEducation.type
    )
        .arguments(listOf(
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
            name = "visibility",
            value = CompiledVariable("visibility")
          )
        ))
        .selections(createEducation)
        .build()
  )
}
