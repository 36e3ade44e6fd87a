/*
 * Declares the compiled selection tree for the deleteHuddleMessage mutation: a single root field
 * that takes messageId from the same-named operation variable and selects only a nullable success
 * flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import mba.meet.meetmba.type.DeleteHuddleMessage
import mba.meet.meetmba.type.GraphQLBoolean

public object DeleteHuddleMessageMutationSelections {
  /**
   * Because properties initialize top to bottom, this child list must stay above root, which
   * embeds it.
   */
  private val deleteHuddleMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    )
        .build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteHuddleMessage",
      type = DeleteHuddleMessage.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "messageId",
            value = CompiledVariable("messageId")
          )
        ))
        .selections(deleteHuddleMessage)
        .build()
  )
}
