/*
 * Describes the updateHuddleNote mutation, which sends a body, huddle id, note id and title and
 * reads back the updated note through the huddleNoteSelections fragment together with a success
 * flag. The inner huddleNote list is used by updateHuddleNote, which is used by root, so they must
 * stay declared in that order for each to be set before it is read.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddleNoteSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleNoteType
import mba.meet.meetmba.type.UpdateHuddleNote

public object UpdateHuddleNoteMutationSelections {
  /**
   * Returned note. The non-null __typename allows the HuddleNoteType condition to be checked, and
   * only then are the huddleNoteSelections.root fields applied.
   */
  private val huddleNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleNoteType",
      possibleTypes = listOf(
            "HuddleNoteType"
          )
    ).selections(
      selections = huddleNoteSelections.root
    )
    .build()
  )

  /**
   * Here huddleNote is listed before success, the reverse of the other payloads in this package.
   * Both fields are nullable.
   */
  private val updateHuddleNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "huddleNote",
      type = HuddleNoteType.type
    ).selections(
      selections = huddleNote
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * All four arguments bind to variables with their own names, so body, huddleId, noteId and title
   * must all be declared by the operation.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateHuddleNote",
      type = UpdateHuddleNote.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "body",
          value = CompiledVariable("body")
        ),
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        ),
        CompiledArgument(
          name = "noteId",
          value = CompiledVariable("noteId")
        ),
        CompiledArgument(
          name = "title",
          value = CompiledVariable("title")
        )
      )
    ).selections(
      selections = updateHuddleNote
    ).build()
  )
}
