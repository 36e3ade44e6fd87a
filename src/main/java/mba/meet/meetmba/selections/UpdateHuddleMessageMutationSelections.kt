/*
 * Describes the editHuddleMessage mutation, which sends a message id and new content and reads
 * back only a nullable success flag, with no fragment or __typename involved.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.EditMessage
import mba.meet.meetmba.type.GraphQLBoolean

public object UpdateHuddleMessageMutationSelections {
  /**
   * Only success is selected, so nothing about the edited message itself comes back.
   */
  private val editHuddleMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * messageId and newContent are bound to variables of the same names.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editHuddleMessage",
      type = EditMessage.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "messageId",
          value = CompiledVariable("messageId")
        ),
        CompiledArgument(
          name = "newContent",
          value = CompiledVariable("newContent")
        )
      )
    ).selections(
      selections = editHuddleMessage
    ).build()
  )
}
