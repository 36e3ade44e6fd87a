/*
 * Selection tree for the markAsRead mutation field: it receives huddleId from the operation
 * variables and reads back a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.MarkMessagesAsRead

public object MarkAsReadMutationSelections {
  private val __markAsRead: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The builder's name is the field as requested and keyed in the response, markAsRead;
   * MarkMessagesAsRead only describes the type of its result.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markAsRead",
      type = MarkMessagesAsRead.type
    ).arguments(listOf(
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        )))
    .selections(__markAsRead)
    .build()
  )
}
