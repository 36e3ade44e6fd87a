/*
 * Lists, as Apollo compiled selections, the fields asked for by a query for year groups. The root
 * field yearGroups takes the first, name and skip variables and returns a connection. That
 * connection holds a results list, and each entry has a non-null id and name. Object vals
 * initialise top-down and each reads the one above it, so this order must stay.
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
import mba.meet.meetmba.type.YearGroupType
import mba.meet.meetmba.type.YearGroupTypeConnection

public object YearGroupsQuerySelections {
  /**
   * The id and name are non-null for each entry that is present.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Neither the list nor its entries are marked non-null, so both results and any of its elements
   * may be null.
   */
  private val yearGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = YearGroupType.type.list()
    ).selections(results).build(),
  )

  /**
   * first, name and skip each read the variable of the same name, so the caller sets the page
   * size, the name filter and the offset through the variables.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yearGroups",
      type = YearGroupTypeConnection.type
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
      )
    )).selections(yearGroups).build(),
  )
}
