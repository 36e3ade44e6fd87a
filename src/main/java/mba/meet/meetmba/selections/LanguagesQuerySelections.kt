/*
 * Describes the languages query as a static selection tree: a connection field taking first, name
 * and skip, whose results list holds language items with an id and a name. Because Kotlin
 * initializes object properties top to bottom, __results precedes __languages and both precede
 * root.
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
import mba.meet.meetmba.type.LanguageType
import mba.meet.meetmba.type.LanguageTypeConnection

public object LanguagesQuerySelections {
  /**
   * id and name are marked non-null per language item, whereas neither the results list nor its
   * entries are, so each may come back null.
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

  private val __languages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = LanguageType.type.list()
    ).selections(__results)
    .build()
  )

  /**
   * first, name and skip are bound to the operation's variables by name, and distinct combinations
   * of their values are cached as separate entries for this field.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "languages",
      type = LanguageTypeConnection.type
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
    .selections(__languages)
    .build()
  )
}
