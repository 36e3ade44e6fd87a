/*
 * Describes the industries query as Apollo compiled selections: a single industries connection
 * field, filtered and paged by the first, name and skip arguments, whose results list yields an id
 * and a name for each industry. Each argument is bound to the operation variable of the same name,
 * so its value comes from what the caller supplies when the query runs. The inner lists are
 * declared before root, which reads them.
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
import mba.meet.meetmba.type.IndustryType
import mba.meet.meetmba.type.IndustryTypeConnection

object IndustriesQuerySelections {
  /**
   * Both fields are non-null for every returned industry, though the list holding them may itself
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

  private val industries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = IndustryType.type.list()
    ).selections(results)
      .build()
  )

  /**
   * Field names, argument names and variable names match one to one, so renaming a variable means
   * changing it here too.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "industries",
      type = IndustryTypeConnection.type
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
      .selections(industries)
      .build()
  )
}
