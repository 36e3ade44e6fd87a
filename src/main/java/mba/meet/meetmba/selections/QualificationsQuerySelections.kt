/*
 * Describes the qualifications query as a field tree: a QualificationTypeConnection whose results
 * list holds items with a non-null id and a non-null name. Unlike the message and huddle
 * connections, it asks for no totalCount or pageInfo, so the caller sees only the items of the
 * requested slice.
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
import mba.meet.meetmba.type.QualificationType
import mba.meet.meetmba.type.QualificationTypeConnection

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "PropertyName"
)
object QualificationsQuerySelections {
  private val __results = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __qualifications = listOf(
    CompiledField.Builder(
      name = "results",
      type = QualificationType.type.list()
    ).selections(__results).build()
  )

  /**
   * first, name and skip each take their value at run time from the operation variable of the same
   * name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qualifications",
      type = QualificationTypeConnection.type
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
      )
    )).selections(__qualifications).build()
  )
}
