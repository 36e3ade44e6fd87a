/*
 * Selects the notes of one huddle by passing the huddleId and search variables to huddleNotes, and
 * for each note reads __typename plus the fields of huddleNoteSelections. The single-note query
 * uses the same fragment, so a change to that fragment changes what both read.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.huddleNoteSelections
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleNoteType

public object HuddleNotesQuerySelections {
  /**
   * Applied to each element of huddleNotes; the fragment matches only when __typename is
   * HuddleNoteType.
   */
  private val huddleNotes: List<CompiledSelection> = listOf(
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
   * HuddleNoteType.type.list() leaves both the list and its entries nullable, unlike the
   * notNull().list().notNull() fields in the playlist query.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "huddleNotes",
      type = HuddleNoteType.type.list()
    )
  .arguments(listOf(
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        ),
        CompiledArgument(
          name = "search",
          value = CompiledVariable("search")
        )
      ))
  .selections(huddleNotes)
  .build()
  )
}
