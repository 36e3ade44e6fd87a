/*
 * Describes one GraphQL mutation, sent through the Apollo client, that removes a profile note by
 * its integer id. serializeVariables writes noteId into the request variables, document and id
 * supply the operation text and its identifier, and adapter parses the reply into Data, whose
 * nested RemoveNote holds a nullable success flag.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import mba.meet.meetmba.adapter.RemoveProfileNoteMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveProfileNoteMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveProfileNoteMutationSelections

data class RemoveProfileNoteMutation(
  val noteId: Int,
) : Mutation<RemoveProfileNoteMutation.Data> {
  /**
   * obj() wraps the field adapter so that it reads the reply's data JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = RemoveProfileNoteMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type,
  ).selections(RemoveProfileNoteMutationSelections.root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveProfileNoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both removeNote and its success may be null, so callers must handle a missing result apart
   * from false.
   */
  data class Data(
    val removeNote: RemoveNote?,
  ) : Mutation.Data

  data class RemoveNote(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e3e5b4f33050f97761154224ead2d9ee886ad4c61c959a974b95bdada3045262"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation removeProfileNote(${'$'}noteId: Int!) { removeNote(id: ${'$'}noteId) { success } }"

    const val OPERATION_NAME: String = "removeProfileNote"
  }
}
