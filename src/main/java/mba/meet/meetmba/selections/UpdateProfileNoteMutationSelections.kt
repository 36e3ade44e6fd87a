/*
 * Lists, as Apollo compiled selections, the fields asked for by the mutation that edits a note.
 * The root field updateNote takes body, id and title, and returns the note object and a nullable
 * success flag. The note's fields come from the shared userNoteSelections fragment, behind a
 * non-null __typename. Object vals initialise top-down and root reads updateNote, which reads
 * note, so the declaration order must stay as it is.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.userNoteSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.NoteType
import mba.meet.meetmba.type.UpdateNote

public object UpdateProfileNoteMutationSelections {
  /**
   * The fragment applies only when the returned __typename is NoteType, its one possible type.
   */
  private val note: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NoteType",
      possibleTypes = listOf("NoteType")
    ).selections(userNoteSelections.root).build(),
  )

  /**
   * Here note comes before success, unlike the other update mutations, and both fields are
   * nullable.
   */
  private val updateNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "note",
      type = NoteType.type
    ).selections(note).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * The id argument reads the variable noteId, so a noteId value of 7 is sent as id 7, while body
   * and title keep the names of their variables.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateNote",
      type = UpdateNote.type
    ).arguments(listOf(
      CompiledArgument(
        name = "body",
        value = CompiledVariable("body")
      ),
      CompiledArgument(
        name = "id",
        value = CompiledVariable("noteId")
      ),
      CompiledArgument(
        name = "title",
        value = CompiledVariable("title")
      )
    )).selections(updateNote).build(),
  )
}
