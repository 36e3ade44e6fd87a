/*
 * Describes the response shape of the departments query for the Apollo runtime: a connection whose
 * results list holds items that each have a non-null id and name. The connection is requested with
 * first, name and skip arguments, each bound to the operation variable of the same name. The leaf
 * list is declared before departments, and departments before root, because object properties
 * initialize in declaration order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.type.DepartmentType
import mba.meet.meetmba.type.DepartmentTypeConnection
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString

public object DepartmentsQuerySelections {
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
   * Only results is selected; both the list and its entries are nullable, so a missing page or
   * item comes back as null.
   */
  private val departments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = DepartmentType.type.list()
    )
        .selections(results)
        .build()
  )

  /**
   * The name argument is separate from the name field selected on each result.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "departments",
      type = DepartmentTypeConnection.type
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
        .selections(departments)
        .build()
  )
}
