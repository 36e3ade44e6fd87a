/*
 * Describes a GraphQL mutation that renames a huddles playlist, for use with the Apollo Kotlin
 * runtime. The runtime sends the operation through id(), document() and name(), writes id and name
 * as variables through serializeVariables, and parses the reply into Data via adapter() and
 * rootField(). The reply reports success and may return the updated playlist through the shared
 * huddlesPlaylistFields fragment.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateHuddlesPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateHuddlesPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.UpdateHuddlesPlaylistMutationSelections

/**
 * Both values are required, matching Int! and String! in the document. The id property is passed
 * to the server under the argument name playlistId.
 */
data class UpdateHuddlesPlaylistMutation(
  val id: Int,
  val name: String,
) : Mutation<UpdateHuddlesPlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateHuddlesPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateHuddlesPlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
    .selections(UpdateHuddlesPlaylistMutationSelections.root)
    .build()

  data class Data(
    val updateHuddlesPlaylist: UpdateHuddlesPlaylist?,
  ) : Mutation.Data

  data class UpdateHuddlesPlaylist(
    val success: Boolean?,
    val huddlesPlaylist: HuddlesPlaylist?,
  )

  /**
   * huddlesPlaylistFields holds the fragment's id, name, groupType, huddlesCount and isSmart.
   * __typename is kept next to it because the document selects it before the spread.
   */
  data class HuddlesPlaylist(
    val __typename: String,
    val huddlesPlaylistFields: HuddlesPlaylistFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "d350babf2b952c7b90da02b9784ba6b2f18008cea8a01800626a56367d7327af"

    const val OPERATION_DOCUMENT: String = "mutation updateHuddlesPlaylist(${'$'}id: Int!, ${'$'}name: String!) { updateHuddlesPlaylist(playlistId: ${'$'}id, name: ${'$'}name) { success huddlesPlaylist { __typename ...huddlesPlaylistFields } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"

    const val OPERATION_NAME: String = "updateHuddlesPlaylist"
  }
}
