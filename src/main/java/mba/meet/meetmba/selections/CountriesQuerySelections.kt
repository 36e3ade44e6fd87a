/*
 * Describes the countries query, which takes first, skip and name variables and selects each
 * country's non-null id and name. No page information or count is selected, so paging has to rely
 * on the size of the returned results.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CountryType
import mba.meet.meetmba.type.CountryTypeConnection
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString

object CountriesQuerySelections {
  /**
   * A country must come back with both id and name, while the surrounding list and its entries may
   * be null.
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

  private val countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = CountryType.type.list()
    )
        .selections(results)
        .build()
  )

  /**
   * first, name and skip resolve from the operation variables of the same names each time the
   * query runs.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countries",
      type = CountryTypeConnection.type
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
        .selections(countries)
        .build()
  )
}
