/*
 * Selects three official-profile fields: a nullable flag, a nullable website and a required
 * business school name.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString

object userOfficialProfileSelections {
  /**
   * Only businessSchoolName is notNull(). isOfficialProfile can be null as well as true or false,
   * so readers face three states.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isOfficialProfile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "website",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "businessSchoolName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
