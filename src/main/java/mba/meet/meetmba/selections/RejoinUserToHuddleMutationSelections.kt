/*
 * Describes the rejoinUserToHuddle mutation, which binds the huddleId and userId variables and
 * reads back only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.RejoinUserToHuddle

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object RejoinUserToHuddleMutationSelections {
  private val __rejoinUserToHuddle = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both arguments take operation variables of the same names, so the caller has to supply a
   * huddle id and a user id. Nothing about the huddle or user is returned, only success.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rejoinUserToHuddle",
      type = RejoinUserToHuddle.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId")
      ),
      CompiledArgument(
        name = "userId",
        value = CompiledVariable("userId")
      )
    )).selections(__rejoinUserToHuddle).build()
  )
}
