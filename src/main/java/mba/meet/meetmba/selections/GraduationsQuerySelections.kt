/*
 * Describes the response shape of the graduations query as compiled Apollo selections: a
 * connection whose results entries each hold a non-null id and name. The connection is requested
 * with first, name and skip, each read from the matching operation variable. Declaration order
 * runs leaf to root because object properties initialize top to bottom.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.type.GraduationType
import mba.meet.meetmba.type.GraduationTypeConnection
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString

public object GraduationsQuerySelections {
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
        .build()
  )

  /**
   * Only results is requested from the connection; the list and its items are nullable.
   */
  private val graduations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = GraduationType.type.list()
    )
        .selections(results)
        .build()
  )

  /**
   * The name argument here is independent of the name field selected on each result.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "graduations",
      type = GraduationTypeConnection.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "first",
            value = CompiledVariable("first")
          ),
          CompiledArgument(
            name = "name",
            value = CompiledVariable("name")
          ),
          CompiledArgument(
            name = "skip",
            value = CompiledVariable("skip")
          )
        ))
        .selections(graduations)
        .build()
  )
}
