/*
 * Describes the closeHuddle mutation, which passes one huddleId variable and selects only a
 * nullable success flag from the result.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.CloseHuddle
import mba.meet.meetmba.type.GraphQLBoolean

object CloseHuddleMutationSelections {
  private val closeHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * huddleId is read from the operation variable of that name rather than fixed here.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "closeHuddle",
      type = CloseHuddle.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "huddleId",
            value = CompiledVariable("huddleId")
          )
        ))
        .selections(closeHuddle)
        .build()
  )
}
