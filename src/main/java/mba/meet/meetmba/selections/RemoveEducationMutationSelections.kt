/*
 * Describes the removeEducation mutation, which reads back only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RemoveEducation

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object RemoveEducationMutationSelections {
  private val __removeEducation = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The schema argument is userEducationId, but its value comes from the operation variable
   * educationId, so the two names differ. Renaming the variable in the operation means changing
   * the CompiledVariable here, not the argument name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeEducation",
      type = RemoveEducation.type
    ).arguments(listOf(
      CompiledArgument(
        name = "userEducationId",
        value = CompiledVariable("educationId")
      )
    )).selections(__removeEducation).build()
  )
}
