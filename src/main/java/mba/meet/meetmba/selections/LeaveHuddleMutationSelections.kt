/*
 * Static selection tree for the leaveHuddle mutation, which passes the huddleId variable and reads
 * back only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.LeaveHuddle

public object LeaveHuddleMutationSelections {
  private val __leaveHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * root reads __leaveHuddle while it is initialized, which works only because that list is
   * declared above it.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveHuddle",
      type = LeaveHuddle.type
    ).arguments(listOf(
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        )))
    .selections(__leaveHuddle)
    .build()
  )
}
