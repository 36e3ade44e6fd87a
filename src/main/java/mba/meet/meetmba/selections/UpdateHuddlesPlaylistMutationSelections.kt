/*
 * Describes the updateHuddlesPlaylist mutation, which renames a playlist and reads back a success
 * flag and the playlist through the huddlesPlaylistFieldsSelections fragment. The huddlesPlaylist
 * list nests inside updateHuddlesPlaylist, which nests inside root, so the lists are declared from
 * the innermost outward.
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
import mba.meet.meetmba.type.UpdateHuddlesPlaylist

public object UpdateHuddlesPlaylistMutationSelections {
  /**
   * Returned playlist. The non-null __typename lets the HuddlesPlaylistType condition be matched
   * before the fragment's fields are applied.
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
   * Payload with a nullable success flag and the nullable playlist built above.
   */
  private val updateHuddlesPlaylist: List<CompiledSelection> = listOf(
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
   * The argument playlistId reads the variable named id, while name reads name. If the variable is
   * renamed, this binding must change with it.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateHuddlesPlaylist",
      type = UpdateHuddlesPlaylist.type
    ).arguments(
      listOf(
        CompiledArgument(
          name = "name",
          value = CompiledVariable("name")
        ),
        CompiledArgument(
          name = "playlistId",
          value = CompiledVariable("id")
        )
      )
    ).selections(
      selections = updateHuddlesPlaylist
    ).build()
  )
}
