/*
 * Sends an updateNetworkPlaylist GraphQL mutation built from a playlist id and a name, and reads
 * back a nullable success flag. serializeVariables writes the constructor values as the
 * operation's variables. document(), name() and id() return the fixed text and labels held in the
 * companion object. adapter() turns the JSON reply into Data, and rootField() describes the fields
 * selected under the "data" root of the mutation type.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateNetworkPlaylistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateNetworkPlaylistMutation_VariablesAdapter
import mba.meet.meetmba.selections.UpdateNetworkPlaylistMutationSelections

/**
 * id fills the $id variable, which the document passes on as playlistId; both $id and $name are
 * declared non-null (Int!, String!) there.
 */
public data class UpdateNetworkPlaylistMutation(
  public val id: Int,
  public val name: String,
) : Mutation<UpdateNetworkPlaylistMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Hands this whole instance to the generated variables adapter, which writes its id and name
    // fields to the writer.
    UpdateNetworkPlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the reply as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = UpdateNetworkPlaylistMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = UpdateNetworkPlaylistMutationSelections.root
  ).build()

  /**
   * updateNetworkPlaylist is nullable, so a reply whose field is null still decodes into a Data.
   */
  public data class Data(
    public val updateNetworkPlaylist: UpdateNetworkPlaylist?,
  ) : Mutation.Data

  public data class UpdateNetworkPlaylist(
    public val success: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ae69e79e9ee29a3b009ed3dbaf67f4213fcb3db2adef00c0630be8684535ac94"

    /**
     * ${'$'} puts a literal dollar sign into the string, so $id and $name stay GraphQL variables
     * and are not read as Kotlin templates.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation updateNetworkPlaylist(${'$'}id: Int!, ${'$'}name: String!) { updateNetworkPlaylist(playlistId: ${'$'}id, name: ${'$'}name) { success } }"

    public const val OPERATION_NAME: String = "updateNetworkPlaylist"
  }
}
