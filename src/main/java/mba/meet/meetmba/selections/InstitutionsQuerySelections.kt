/*
 * Describes the institutions query as Apollo compiled selections: one institutions connection
 * field, narrowed by the first, name and skip arguments, whose results list gives an id and a name
 * for each institution. All three arguments are operation variables, read when the query runs
 * instead of being fixed here. Child lists come before root because root uses them during
 * initialization.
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
import mba.meet.meetmba.type.InstitutionType
import mba.meet.meetmba.type.InstitutionTypeConnection

object InstitutionsQuerySelections {
  /**
   * id and name are both required for each institution, while the results list and its items may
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

  private val institutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = InstitutionType.type.list()
    ).selections(results)
      .build()
  )

  /**
   * None of the three arguments is marked as a key, and each takes its value from the variable of
   * the same name.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "institutions",
      type = InstitutionTypeConnection.type
    ).arguments(listOf(
      CompiledArgument(
        name = "first",
        value = CompiledVariable("first"),
        isKey = false
      ),
      CompiledArgument(
        name = "name",
        value = CompiledVariable("name"),
        isKey = false
      ),
      CompiledArgument(
        name = "skip",
        value = CompiledVariable("skip"),
        isKey = false
      )
    ))
      .selections(institutions)
      .build()
  )
}
