/*
 * Declares the messageOffset query's only field, a nullable Int scalar computed from the messageId
 * variable, with no sub-selections because a scalar has none.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLInt

public object MessageOffsetQuerySelections {
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messageOffset",
      type = GraphQLInt.type
    ).arguments(listOf(
        CompiledArgument(
          name = "messageId",
          value = CompiledVariable("messageId")
        )))
    .build()
  )
}
