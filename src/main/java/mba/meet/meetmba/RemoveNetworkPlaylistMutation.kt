/*
 * Describes the same kind of mutation for deleting a network playlist: the instance holds the
 * playlist's integer id and maps the reply to a nullable success flag inside Data. Apollo Kotlin
 * calls id(), document() and name() to describe the operation. It calls serializeVariables() to
 * build the request, and adapter() and rootField() to read the response.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RemoveNetworkPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveNetworkPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveNetworkPlaylistMutationSelections

data class RemoveNetworkPlaylistMutation(
  val id: Int
) : Mutation<RemoveNetworkPlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveNetworkPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RemoveNetworkPlaylistMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the response description at a field named "data" typed as the schema's Mutation, with
   * the generated selection set below it, which matches the shape of OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = RemoveNetworkPlaylistMutationSelections.root
  ).build()

  data class Data(
    val removeNetworkPlaylist: RemoveNetworkPlaylist?
  ) : Mutation.Data

  data class RemoveNetworkPlaylist(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String = "d5b37e62e073dfb974ccb9d461488470d0da2ad051fc0ad5b20650ec693d5ba1"

    const val OPERATION_NAME: String = "removeNetworkPlaylist"

    const val OPERATION_DOCUMENT: String =
        """mutation removeNetworkPlaylist(${"$"}id: Int!) { removeNetworkPlaylist(playlistId: ${"$"}id) { success } }"""
  }
}
