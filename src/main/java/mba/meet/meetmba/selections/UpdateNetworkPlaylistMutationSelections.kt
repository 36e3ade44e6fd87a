/*
 * Describes the updateNetworkPlaylist mutation, which sends a name and playlist id and reads back
 * only a nullable success flag.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.UpdateNetworkPlaylist

public object UpdateNetworkPlaylistMutationSelections {
  /**
   * Only success is selected, so no playlist data returns.
   */
  private val updateNetworkPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * playlistId reads the variable called id, while name reads name, so the caller supplies id.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateNetworkPlaylist",
      type = UpdateNetworkPlaylist.type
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
      selections = updateNetworkPlaylist
    ).build()
  )
}
