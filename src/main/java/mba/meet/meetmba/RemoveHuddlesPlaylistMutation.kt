/*
 * Describes a GraphQL mutation that removes a huddles playlist by its integer id and reads back a
 * success flag, for use with the Apollo Kotlin runtime. The runtime takes the operation text, name
 * and id from the constant accessors. It writes playlistId through the variables adapter and
 * parses the reply into Data with the response adapter.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RemoveHuddlesPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveHuddlesPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveHuddlesPlaylistMutationSelections

data class RemoveHuddlesPlaylistMutation(
  val playlistId: Int
) : Mutation<RemoveHuddlesPlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveHuddlesPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that the whole reply is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = RemoveHuddlesPlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = RemoveHuddlesPlaylistMutationSelections.root
  ).build()

  data class Data(
    val removeHuddlesPlaylist: RemoveHuddlesPlaylist?
  ) : Mutation.Data

  /**
   * Both this object and its success field are nullable, so callers must treat null at either
   * level as different from false.
   */
  data class RemoveHuddlesPlaylist(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String = "9bfcce82b05d71dced0dd0d56963dd2c1eafb711af2bed9d6d3556ce5dea7201"

    const val OPERATION_NAME: String = "removeHuddlesPlaylist"

    const val OPERATION_DOCUMENT: String =
        """mutation removeHuddlesPlaylist(${"$"}playlistId: Int!) { removeHuddlesPlaylist(playlistId: ${"$"}playlistId) { success } }"""
  }
}
