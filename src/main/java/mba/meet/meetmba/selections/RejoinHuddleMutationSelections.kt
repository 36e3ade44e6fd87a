/*
 * Describes the rejoinHuddle mutation as a field tree: it passes the huddleId variable and reads
 * back a success flag and the huddle's relationStatus. Root nests __rejoinHuddle, which nests
 * __huddle, so the lists are declared in that order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.RejoinHuddle

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object RejoinHuddleMutationSelections {
  /**
   * Only relationStatus, a nullable String, is read from the huddle; no id or other field comes
   * back with it.
   */
  private val __huddle = listOf(
    CompiledField.Builder(
      name = "relationStatus",
      type = GraphQLString.type
    ).build()
  )

  private val __rejoinHuddle = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "huddle",
      type = HuddleType.type
    ).selections(__huddle).build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rejoinHuddle",
      type = RejoinHuddle.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId")
      )
    )).selections(__rejoinHuddle).build()
  )
}
