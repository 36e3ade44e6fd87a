/*
 * Describes the availableMessageReactions query, which returns a nullable list of strings with no
 * sub-selections. Its first, last and skip arguments are each read from the operation variable of
 * the same name.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import mba.meet.meetmba.type.GraphQLString

object AvailableMessageReactionsQuerySelections {
  /**
   * The list elements are not marked non-null, so individual entries may be null as well as the
   * whole list.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableMessageReactions",
      type = GraphQLString.type.list()
    )
        .arguments(listOf(
          CompiledArgument(
            name = "first",
            value = CompiledVariable("first")
          ),
          CompiledArgument(
            name = "last",
            value = CompiledVariable("last")
          ),
          CompiledArgument(
            name = "skip",
            value = CompiledVariable("skip")
          )
        ))
        .build()
  )
}
