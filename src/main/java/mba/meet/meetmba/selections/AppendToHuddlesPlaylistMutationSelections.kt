/*
 * Describes what the appendToHuddlesPlaylist mutation returns: a success flag and the playlist,
 * whose fields come from the shared huddles playlist fragment. The lists build bottom-up from
 * playlist to root because each one embeds the one declared before it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.huddlesPlaylistFieldsSelections
import mba.meet.meetmba.type.AppendToHuddlesPlaylist
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddlesPlaylistType

object AppendToHuddlesPlaylistMutationSelections {
  /**
   * The non-null __typename lets the runtime check the returned object against the fragment's
   * single possible type before it applies huddlesPlaylistFieldsSelections.root.
   */
  private val playlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddlesPlaylistType",
      possibleTypes = listOf("HuddlesPlaylistType"),
    )
        .selections(huddlesPlaylistFieldsSelections.root)
        .build()
  )

  /**
   * Both success and playlist are nullable, so a response may carry either one without the other.
   */
  private val appendToHuddlesPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "playlist",
      type = HuddlesPlaylistType.type
    )
        .selections(playlist)
        .build()
  )

  /**
   * huddles and playlistId are taken from operation variables of the same names, so both must be
   * among the variables the mutation is run with.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appendToHuddlesPlaylist",
      type = AppendToHuddlesPlaylist.type
    )
        .arguments(listOf(
          CompiledArgument(
            name = "huddles",
            value = CompiledVariable("huddles")
          ),
          CompiledArgument(
            name = "playlistId",
            value = CompiledVariable("playlistId")
          )
        ))
        .selections(appendToHuddlesPlaylist)
        .build()
  )
}
