/*
 * Describes the clubs query, which pages through clubs by first and skip and filters them by name.
 * For each club it selects a non-null id and a non-null name. No page information is selected, so
 * this shape cannot tell on its own whether more clubs remain.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.ClubType
import mba.meet.meetmba.type.ClubTypeConnection
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString

object ClubsQuerySelections {
  /**
   * id and name are non-null, so a club entry that arrives without either does not match this
   * shape. The results list itself and its elements stay nullable.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val clubs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = ClubType.type.list()
    )
        .selections(results)
        .build()
  )

  /**
   * first, name and skip are each taken from the operation variable of the same name. For example,
   * first = 10 and skip = 10 with the same name give a different argument set from first = 10 and
   * skip = 0.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clubs",
      type = ClubTypeConnection.type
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
        .selections(clubs)
        .build()
  )
}
