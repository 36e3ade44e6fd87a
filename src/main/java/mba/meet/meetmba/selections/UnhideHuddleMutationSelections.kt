/*
 * Describes the unhideHuddle mutation for Apollo's runtime, binding the huddleId argument to the
 * variable of that name and reading back just a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.UnhideHuddleForUser

public object UnhideHuddleMutationSelections {
  private val __unhideHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The reply is keyed by the field name unhideHuddle, while the field's declared type is
   * UnhideHuddleForUser.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unhideHuddle",
      type = UnhideHuddleForUser.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId")
      )
    )).selections(__unhideHuddle
    ).build()
  )
}
