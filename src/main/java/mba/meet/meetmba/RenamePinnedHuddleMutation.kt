/*
 * Describes the GraphQL mutation that renames a pinned huddle, holding the huddle id and the new
 * name as its variables for the Apollo client. serializeVariables writes those values into the
 * request, document, id and name expose the companion constants that identify the operation, and
 * adapter turns the reply into Data with a nullable success flag under renamePinnedHuddle.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import mba.meet.meetmba.adapter.RenamePinnedHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RenamePinnedHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.RenamePinnedHuddleMutationSelections

data class RenamePinnedHuddleMutation(
  val huddleId: Int,
  val newName: String,
) : Mutation<RenamePinnedHuddleMutation.Data> {
  /**
   * Data is filled from the reply's data object, and the obj() wrapper handles the surrounding
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = RenamePinnedHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type,
  ).selections(RenamePinnedHuddleMutationSelections.root).build()

  /**
   * The IOException can come from the JsonWriter while huddleId and newName are written.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RenamePinnedHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val renamePinnedHuddle: RenamePinnedHuddle?,
  ) : Mutation.Data

  data class RenamePinnedHuddle(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a390f82bafb1ef70ce542ebc7b0da248697028a6fbf5d4f68c6083e8dc155087"

    /**
     * newName is sent as a String! variable and is never spliced into this text, so the document
     * stays the same whatever characters the name contains.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation renamePinnedHuddle(${'$'}huddleId: Int!, ${'$'}newName: String!) { renamePinnedHuddle(huddleId: ${'$'}huddleId, newName: ${'$'}newName) { success } }"

    const val OPERATION_NAME: String = "renamePinnedHuddle"
  }
}
