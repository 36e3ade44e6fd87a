/*
 * Describes the interests query as Apollo compiled selections: one interests connection field,
 * narrowed by the first, name and skip arguments, whose results list gives an id and a name per
 * interest. The arguments point at operation variables of the same names, so their values are
 * filled in from the caller's variables when the query is sent. Inner lists are declared ahead of
 * root, which depends on them.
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
import mba.meet.meetmba.type.InterestType
import mba.meet.meetmba.type.InterestTypeConnection

object InterestsQuerySelections {
  /**
   * Every returned interest must carry a non-null id and name; only the list around them is
   * nullable.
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

  private val interests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = InterestType.type.list()
    ).selections(results)
      .build()
  )

  /**
   * The single top-level field; its three arguments take their values from variables and none of
   * them is a key argument.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interests",
      type = InterestTypeConnection.type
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
      .selections(interests)
      .build()
  )
}
