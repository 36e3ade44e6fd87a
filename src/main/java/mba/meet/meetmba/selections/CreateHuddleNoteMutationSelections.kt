/*
 * Describes for Apollo the selection set of the createHuddleNote field. The body, huddleId and
 * title operation variables are bound as arguments. The payload carries a success flag and a
 * huddleNote object whose fields come from the shared huddleNote fragment. The lists are built
 * from the inside out: the fragment wrapper first, then the payload, then root, which is the only
 * public value.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddleNoteSelections
import mba.meet.meetmba.type.CreateHuddleNote
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleNoteType

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
)
object CreateHuddleNoteMutationSelections {
  /**
   * __typename is requested as non-null so the fragment below can be matched against its type
   * condition; only objects typed HuddleNoteType receive the fields from
   * huddleNoteSelections.root.
   */
  private val __huddleNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleNoteType",
      possibleTypes = listOf(
        "HuddleNoteType"
      )
    ).selections(huddleNoteSelections.root)
      .build()
  )

  /**
   * success and huddleNote are both typed nullable here, unlike __typename one level down.
   */
  private val __createHuddleNote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "huddleNote",
      type = HuddleNoteType.type
    ).selections(__huddleNote)
      .build()
  )

  /**
   * Each argument is a CompiledVariable, looked up by the same name in the operation's variables
   * when Apollo resolves this field.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createHuddleNote",
      type = CreateHuddleNote.type
    ).arguments(listOf(
        CompiledArgument(
          name = "body",
          value = CompiledVariable("body")
        ),
        CompiledArgument(
          name = "huddleId",
          value = CompiledVariable("huddleId")
        ),
        CompiledArgument(
          name = "title",
          value = CompiledVariable("title")
        )
      ))
      .selections(__createHuddleNote)
      .build()
  )
}
