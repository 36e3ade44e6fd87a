/*
 * Lists three nullable string fields for a fragment. Apollo uses this list to read and write the
 * fragment's data, for example against its normalized cache.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import mba.meet.meetmba.type.GraphQLString

object userFyiSelections {
  /**
   * None of the three fields is wrapped in notNull(), so each may be null independently.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fyi",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fyiEveryone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fyiNetwork",
      type = GraphQLString.type
    ).build()
  )
}
