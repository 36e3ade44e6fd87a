/*
 * Describes the companies query, which pages and filters companies by first, skip and name. It
 * selects each company's non-null id and name plus pageInfo.hasNextPage. Unlike the clubs and
 * countries shapes, it carries that flag, so a caller can tell whether to request another page.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.CompanyType
import mba.meet.meetmba.type.CompanyTypeConnection
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.PageInfo

object CompaniesQuerySelections {
  /**
   * Both fields are non-null, while the enclosing results list and its elements remain nullable.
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

  /**
   * hasNextPage is a nullable Boolean, so an absent flag reads as null rather than false.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  private val companies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = CompanyType.type.list()
    )
        .selections(results)
        .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    )
        .selections(pageInfo)
        .build()
  )

  /**
   * The three arguments come from operation variables of the same names. Advancing skip by the
   * value of first, for example from 0 to 25 with first = 25, yields a new argument set for the
   * companies field.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "companies",
      type = CompanyTypeConnection.type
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
        .selections(companies)
        .build()
  )
}
