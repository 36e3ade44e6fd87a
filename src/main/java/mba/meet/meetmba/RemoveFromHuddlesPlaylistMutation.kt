/*
 * Defines an Apollo GraphQL mutation that removes a list of huddle IDs from a playlist and reads
 * back a success flag and the updated playlist. Creating an instance fixes the variables,
 * serializeVariables hands them to the generated variables adapter, and adapter() parses the
 * response into the nested Data classes. rootField() ties the root Mutation type to the generated
 * selection tree used when reading the response.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RemoveFromHuddlesPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveFromHuddlesPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.RemoveFromHuddlesPlaylistMutationSelections

data class RemoveFromHuddlesPlaylistMutation(
  val playlistId: Int,
  val huddles: List<Int?>,
) : Mutation<RemoveFromHuddlesPlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RemoveFromHuddlesPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> =
      RemoveFromHuddlesPlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    )
    .selections(selections = RemoveFromHuddlesPlaylistMutationSelections.root)
    .build()

  /**
   * The top-level result is nullable, so callers must handle a response where
   * removeFromHuddlesPlaylist is null.
   */
  data class Data(
    val removeFromHuddlesPlaylist: RemoveFromHuddlesPlaylist?,
  ) : Mutation.Data

  data class RemoveFromHuddlesPlaylist(
    val success: Boolean?,
    val playlist: Playlist?,
  )

  /**
   * The document requests __typename next to the huddlesPlaylistFields fragment spread, and the
   * fragment's fields are gathered into a single HuddlesPlaylistFields value.
   */
  data class Playlist(
    val __typename: String,
    val huddlesPlaylistFields: HuddlesPlaylistFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "6d349866e75568b299c824781bec255f82e3cd3314a350b17e64249deaaa286d"

    /**
     * `${'$'}` emits a literal dollar sign so Kotlin does not read `$playlistId` as a string
     * template; the fragment definition is appended because the operation spreads it.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation removeFromHuddlesPlaylist(${'$'}playlistId: Int!, ${'$'}huddles: [Int]!) { removeFromHuddlesPlaylist(playlistId: ${'$'}playlistId, huddles: ${'$'}huddles) { success playlist { __typename ...huddlesPlaylistFields } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"

    const val OPERATION_NAME: String = "removeFromHuddlesPlaylist"
  }
}
