/*
 * Describes the setMessageReaction mutation for Apollo: messageId and reaction are read from the
 * call's variables, and the only field read back is success. That field is a nullable Boolean,
 * since its type is not wrapped in notNull.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.SetMessageReaction

public object SetMessageReactionMutationSelections {
  private val __setMessageReaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Built after __setMessageReaction, which it embeds, since object properties initialize in
   * order.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setMessageReaction",
      type = SetMessageReaction.type
    ).arguments(listOf(
      CompiledArgument(
        name = "messageId",
        value = CompiledVariable("messageId")
      ),
      CompiledArgument(
        name = "reaction",
        value = CompiledVariable("reaction")
      )
    )).selections(__setMessageReaction
    ).build()
  )
}
