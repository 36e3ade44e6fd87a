/*
 * Selects one huddle note, addressed by the huddleId and noteId variables, and reads its
 * __typename plus the shared fields of huddleNoteSelections. The private huddleNote list is
 * declared before root so it is already built when root nests it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.huddleNoteSelections
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleNoteType

public object HuddleNoteQuerySelections {
  /**
   * The note fragment's fields apply only when __typename is HuddleNoteType.
   */
  private val huddleNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleNoteType",
      possibleTypes = listOf("HuddleNoteType")
    )
  .selections(huddleNoteSelections.root)
  .build()
  )

  /**
   * huddleNote is a single nullable object, and both ids are passed as arguments from operation
   * variables.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "huddleNote",
      type = HuddleNoteType.type
    )
  .arguments(listOf(
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        ),
        CompiledArgument(
          name = "noteId",
          value = CompiledVariable("noteId")
        )
      ))
  .selections(huddleNote)
  .build()
  )
}
