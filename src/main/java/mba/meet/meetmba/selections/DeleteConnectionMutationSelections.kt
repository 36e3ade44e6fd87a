/*
 * Declares the compiled selection tree for the deleteConnection mutation: one root field that
 * takes toUserId from the operation variable of that name, with only a nullable success flag
 * selected beneath it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import mba.meet.meetmba.type.DeleteConnection
import mba.meet.meetmba.type.GraphQLBoolean

public object DeleteConnectionMutationSelections {
  /**
   * This list is declared above root because object properties initialize in order, and root
   * embeds it.
   */
  private val deleteConnection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    )
        .build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteConnection",
      type = DeleteConnection.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "toUserId",
            value = CompiledVariable("toUserId")
          )
        ))
        .selections(deleteConnection)
        .build()
  )
}
