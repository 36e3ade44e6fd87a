/*
 * Describes the appendToHuddlesPlaylist GraphQL mutation for Apollo. An instance carries the
 * playlist id and the huddle ids, serializeVariables writes them through the variables adapter,
 * and adapter() parses the reply into the nested Data, AppendToHuddlesPlaylist and Playlist
 * classes. id(), document() and name() return the fixed constants below, and rootField attaches
 * the generated selections to the schema's Mutation type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.AppendToHuddlesPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.AppendToHuddlesPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.AppendToHuddlesPlaylistMutationSelections

data class AppendToHuddlesPlaylistMutation(
  val playlistId: Int,
  val huddles: List<Int>
) : Mutation<AppendToHuddlesPlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    AppendToHuddlesPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      AppendToHuddlesPlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = mba.meet.meetmba.type.Mutation.type
    ).selections(AppendToHuddlesPlaylistMutationSelections.root).build()
  }

  data class Data(
    val appendToHuddlesPlaylist: AppendToHuddlesPlaylist?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may leave out the success flag or the playlist.
   */
  data class AppendToHuddlesPlaylist(
    val success: Boolean?,
    val playlist: Playlist?
  )

  /**
   * Fields from the huddlesPlaylistFields fragment spread are grouped in huddlesPlaylistFields,
   * while __typename is requested alongside them.
   */
  data class Playlist(
    val __typename: String,
    val huddlesPlaylistFields: HuddlesPlaylistFields
  )

  companion object {
    const val OPERATION_ID: String =
	"6c0cd474863da01f092a92decb50b02667e13346bf5f8e723e3575ce3a7750f6"


    /**
     * huddles is declared as [Int]!, so the list itself is required even though the schema allows
     * null elements, which the Kotlin List<Int> never holds.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation appendToHuddlesPlaylist(\$playlistId: Int!, \$huddles: [Int]!) { appendToHuddlesPlaylist(playlistId: \$playlistId, huddles: \$huddles) { success playlist { __typename ...huddlesPlaylistFields } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"


    const val OPERATION_NAME: String = "appendToHuddlesPlaylist"
  }
}
