/*
 * Describes, as compiled Apollo selections, the response shape of the employmentForms query: a
 * connection whose results entries each carry a non-null id and name. The query passes first, name
 * and skip through to the server from the same-named operation variables. Child lists sit above
 * their parents because Kotlin initializes object properties in declaration order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.type.EmploymentFormType
import mba.meet.meetmba.type.EmploymentFormTypeConnection
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString

public object EmploymentFormsQuerySelections {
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
   * The connection exposes only results here. Both the list and each entry may be null, even
   * though id and name inside an entry are non-null.
   */
  private val employmentForms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = EmploymentFormType.type.list()
    )
        .selections(results)
        .build()
  )

  /**
   * The argument values feed into this field's cache key, so different first, name or skip values
   * are cached as separate entries.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employmentForms",
      type = EmploymentFormTypeConnection.type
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
        .selections(employmentForms)
        .build()
  )
}
