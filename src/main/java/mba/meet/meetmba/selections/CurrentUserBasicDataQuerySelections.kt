/*
 * Declares the selection tree of the current-user basic-data query: one nullable currentUser
 * object with id, name, official-profile flag and its own calendarUrl, plus two nested objects,
 * avatar and yearGroup. The query takes no arguments, so root binds no variables. Nested lists are
 * declared before the lists that reference them because object initialisers run in declaration
 * order.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.AttachmentType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.UserType
import mba.meet.meetmba.type.YearGroupType

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnusedImport",
  "unused",
)
public object CurrentUserBasicDataQuerySelections {
  /**
   * Only id is non-null, so a returned avatar may still lack a path.
   */
  private val avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This calendarUrl belongs to the year group and is separate from the user's own calendarUrl
   * selected below; both are nullable strings, so either, both or neither may be present.
   */
  private val yearGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calendarUrl",
      type = GraphQLString.type
    ).build()
  )

  private val currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(
      selections = avatar
    )
    .build(),
    CompiledField.Builder(
      name = "isOfficialProfile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "yearGroup",
      type = YearGroupType.type
    ).selections(
      selections = yearGroup
    )
    .build(),
    CompiledField.Builder(
      name = "calendarUrl",
      type = GraphQLString.type
    ).build()
  )

  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = UserType.type
    ).selections(
      selections = currentUser
    )
    .build()
  )
}
