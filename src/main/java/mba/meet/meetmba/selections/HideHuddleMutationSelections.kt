/*
 * Declares the compiled selection tree for the hideHuddle mutation: one root field that takes
 * huddleId from the operation variable of that name and selects only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.HideHuddleForUser

public object HideHuddleMutationSelections {
  /**
   * This list comes before root because object properties initialize in declaration order.
   */
  private val hideHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    )
        .build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hideHuddle",
      type = HideHuddleForUser.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "huddleId",
            value = CompiledVariable("huddleId")
          )
        ))
        .selections(hideHuddle)
        .build()
  )
}
