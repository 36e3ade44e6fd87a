/*
 * Static selection tree for mutePublicHuddle: the mutation field takes huddleId from the operation
 * variables and reads back one nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.MutePublicHuddle

public object MutePublicHuddleMutationSelections {
  private val __mutePublicHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * __mutePublicHuddle must stay declared above root, since Kotlin initializes object properties
   * top to bottom and root embeds that list.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mutePublicHuddle",
      type = MutePublicHuddle.type
    ).arguments(listOf(
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        )))
    .selections(__mutePublicHuddle)
    .build()
  )
}
