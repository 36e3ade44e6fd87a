/*
 * Describes, as Apollo compiled selections, the response shape of a createNote mutation that takes
 * body, title and userId and returns a success flag plus the created note. The lists nest
 * bottom-up: root holds createNote, whose note field reuses the shared userNoteSelections
 * fragment. Object properties initialise top to bottom, so each child list must sit above the list
 * that embeds it, or the parent would capture null.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.userNoteSelections
import mba.meet.meetmba.type.CreateNote
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.NoteType

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnusedImport",
  "unused",
)
public object CreateProfileNoteMutationSelections {
  /**
   * __typename is fetched non-null so the NoteType fragment, whose only possible type is NoteType,
   * can be matched against the returned object.
   */
  private val note: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NoteType",
      possibleTypes = listOf(
        "NoteType",
      )
    ).selections(
      selections = userNoteSelections.root
    )
    .build()
  )

  private val createNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = NoteType.type
    ).selections(
      selections = note
    )
    .build()
  )

  /**
   * Each argument reads the operation variable of the same name, so its value is supplied when the
   * mutation runs rather than being fixed here.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createNote",
      type = CreateNote.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "body",
          value = CompiledVariable("body")
        ),
        CompiledArgument(
          name = "title",
          value = CompiledVariable("title")
        ),
        CompiledArgument(
          name = "userId",
          value = CompiledVariable("userId")
        )
      )
    ).selections(
      selections = createNote
    )
    .build()
  )
}
