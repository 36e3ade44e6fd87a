/*
 * Describes the unmutePrivateHuddle mutation for Apollo. huddleId comes from the call's variables,
 * and only the nullable success Boolean is selected from the result.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.UnmutePrivateHuddle

public object UnmutePrivateHuddleMutationSelections {
  private val __unmutePrivateHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Must stay below __unmutePrivateHuddle, because it embeds that list and object properties
   * initialize top to bottom.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unmutePrivateHuddle",
      type = UnmutePrivateHuddle.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId")
      )
    )).selections(__unmutePrivateHuddle
    ).build()
  )
}
