/*
 * Describes, as a static tree, the fields requested by the joinHuddle mutation. The root field
 * takes the huddleId operation variable and selects success plus the returned huddle's
 * relationStatus. Apollo's runtime walks root when it reads or writes this response against its
 * normalized cache.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.JoinHuddle

public object JoinHuddleMutationSelections {
  /**
   * Declared above __joinHuddle because Kotlin initializes object properties in textual order; if
   * this list were moved below, __joinHuddle would capture null here.
   */
  private val __huddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relationStatus",
      type = GraphQLString.type
    ).build()
  )

  private val __joinHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "huddle",
      type = HuddleType.type
    ).selections(__huddle)
    .build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "joinHuddle",
      type = JoinHuddle.type
    ).arguments(listOf(
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        )))
    .selections(__joinHuddle)
    .build()
  )
}
