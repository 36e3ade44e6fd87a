/*
 * Gives the locations query's selection tree: a connection field filtered and paged by first, name
 * and skip, whose results list carries each location's id and name. The nested lists are composed
 * bottom-up and must stay in that declaration order, since object properties initialize in
 * sequence.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.LocationType
import mba.meet.meetmba.type.LocationTypeConnection

public object LocationsQuerySelections {
  /**
   * Inside each location item id and name are non-null; the results list itself and the items
   * within it are nullable.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = LocationType.type.list()
    ).selections(__results)
    .build()
  )

  /**
   * The three arguments take their values from same-named operation variables, so each distinct
   * first, name and skip combination is stored as its own cached result.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "locations",
      type = LocationTypeConnection.type
    ).arguments(listOf(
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
        )))
    .selections(__locations)
    .build()
  )
}
