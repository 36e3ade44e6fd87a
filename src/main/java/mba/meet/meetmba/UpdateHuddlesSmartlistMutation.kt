/*
 * Describes a GraphQL mutation, for the Apollo Kotlin client, that sends an id and a name to
 * updateHuddlesSmartlist and reads back a success flag and the playlist. The variables adapter
 * writes the two constructor values as variables. The response adapter parses the result into
 * Data, then UpdateHuddlesSmartlist, then HuddlesPlaylist, whose fragment fields are held in
 * HuddlesPlaylistFields.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UpdateHuddlesSmartlistMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdateHuddlesSmartlistMutation_VariablesAdapter
import mba.meet.meetmba.fragment.HuddlesPlaylistFields
import mba.meet.meetmba.selections.UpdateHuddlesSmartlistMutationSelections

/**
 * Both variables are non-null, matching Int! and String! in the document, so every request carries
 * both.
 */
data class UpdateHuddlesSmartlistMutation(
  val id: Int,
  val name: String
) : Mutation<UpdateHuddlesSmartlistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateHuddlesSmartlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateHuddlesSmartlistMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections at a field named "data" of the schema's Mutation type,
   * describing the response shape for code that walks selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", mba.meet.meetmba.type.Mutation.type).selections(UpdateHuddlesSmartlistMutationSelections.root).build()

  data class Data(
    val updateHuddlesSmartlist: UpdateHuddlesSmartlist?
  ) : Mutation.Data

  /**
   * Both fields may be null, so callers must check success and huddlesPlaylist before use.
   */
  data class UpdateHuddlesSmartlist(
    val success: Boolean?,
    val huddlesPlaylist: HuddlesPlaylist?
  )

  /**
   * __typename is requested in the document so the huddlesPlaylistFields fragment can be matched
   * on HuddlesPlaylistType.
   */
  data class HuddlesPlaylist(
    val __typename: String,
    val huddlesPlaylistFields: HuddlesPlaylistFields
  )

  companion object {
    const val OPERATION_ID: String = "29d26f2f0ce293bf02bb1c68137ec6fbb8f30548be7551721bd926cce8a0bb8d"

    /**
     * The dollar signs are escaped so Kotlin keeps $id and $name literal instead of templating
     * them. The fragment definition is appended so the server can resolve the spread.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation updateHuddlesSmartlist(\$id: Int!, \$name: String!) { updateHuddlesSmartlist(id: \$id, name: \$name) { success huddlesPlaylist { __typename ...huddlesPlaylistFields } } }  fragment huddlesPlaylistFields on HuddlesPlaylistType { id name groupType huddlesCount isSmart }"

    const val OPERATION_NAME: String = "updateHuddlesSmartlist"
  }
}
