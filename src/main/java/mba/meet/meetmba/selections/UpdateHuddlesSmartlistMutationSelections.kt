/*
 * Describes the updateHuddlesSmartlist mutation. It reuses the same playlist fragment and
 * HuddlesPlaylistType as the playlist update, so a smartlist comes back in the same shape as a
 * playlist. Lists are nested innermost first so each one is initialized before root reads it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddlesPlaylistFieldsSelections
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistType
import mba.meet.meetmba.type.UpdateHuddlesSmartlist

public object UpdateHuddlesSmartlistMutationSelections {
  /**
   * The smartlist result is read as a HuddlesPlaylistType object. The non-null __typename is
   * selected so the type condition can be checked.
   */
  private val huddlesPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddlesPlaylistType",
      possibleTypes = listOf(
            "HuddlesPlaylistType"
          )
    ).selections(
      selections = huddlesPlaylistFieldsSelections.root
    )
    .build()
  )

  /**
   * Payload with a nullable success flag and the nullable huddlesPlaylist field.
   */
  private val updateHuddlesSmartlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "huddlesPlaylist",
      type = HuddlesPlaylistType.type
    ).selections(
      selections = huddlesPlaylist
    ).build()
  )

  /**
   * Unlike the playlist update, the argument here is itself called id and reads the id variable,
   * and name reads name.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateHuddlesSmartlist",
      type = UpdateHuddlesSmartlist.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "id",
          value = CompiledVariable("id")
        ),
        CompiledArgument(
          name = "name",
          value = CompiledVariable("name")
        )
      )
    ).selections(
      selections = updateHuddlesSmartlist
    ).build()
  )
}
