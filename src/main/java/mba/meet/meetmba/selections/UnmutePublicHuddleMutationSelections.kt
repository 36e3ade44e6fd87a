/*
 * Describes the unmutePublicHuddle mutation for Apollo, with one argument, huddleId, taken from
 * the call's variables. Its reply selects a single nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.UnmutePublicHuddle

public object UnmutePublicHuddleMutationSelections {
  private val __unmutePublicHuddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Placed after __unmutePublicHuddle so that list is already built when this root embeds it.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unmutePublicHuddle",
      type = UnmutePublicHuddle.type
    ).arguments(listOf(
      CompiledArgument(
        name = "huddleId",
        value = CompiledVariable("huddleId")
      )
    )).selections(__unmutePublicHuddle
    ).build()
  )
}
