/*
 * Selects the four fields of a note. All are non-null scalars, and dateModified uses the DateTime
 * scalar rather than a string. The list is flat, with no nested object selections.
 */
package mba.meet.meetmba.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLString

object userNoteSelections {
  /**
   * Every field carries notNull(), so a conforming response supplies id, title, body and
   * dateModified for each note.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
      name = "dateModified",
      type = DateTime.type.notNull()
    ).build()
  )
}
