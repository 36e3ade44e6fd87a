/*
 * Selections for a huddle note: the numeric noteId, title, body, update time, and the owning
 * huddle reduced to one flag. Every field, nested ones included, is notNull, so each one must be
 * present in the response.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType

object huddleNoteSelections {
  /**
   * The huddle is fetched with only hasEditableNotes, not the full set in huddleFieldsSelections.
   */
  private val huddle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasEditableNotes",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "noteId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "huddle",
      type = HuddleType.type.notNull()
    ).selections(huddle)
    .build()
  )
}
