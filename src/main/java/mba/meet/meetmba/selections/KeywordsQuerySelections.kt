/*
 * Builds the selection tree for the keywords query: one root field with first, name and skip
 * arguments, whose connection yields a results list of keyword id and name pairs. The three lists
 * nest bottom-up, so each must be declared before the one that embeds it.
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
import mba.meet.meetmba.type.KeywordType
import mba.meet.meetmba.type.KeywordTypeConnection

public object KeywordsQuerySelections {
  /**
   * Both fields are non-null inside a keyword item, while the results list and its items carry no
   * notNull and may each be null.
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

  private val __keywords: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = KeywordType.type.list()
    ).selections(__results)
    .build()
  )

  /**
   * Each CompiledVariable is filled from the operation variable of the same name at run time, so
   * first, name and skip together form part of this field's cache key.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keywords",
      type = KeywordTypeConnection.type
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
    .selections(__keywords)
    .build()
  )
}
