/*
 * Describes the GraphQL mutation that takes a user out of a huddle, given both ids, for the Apollo
 * client. serializeVariables writes the two constructor values as the huddleId and userId
 * variables, the companion constants supply the request text and its identifier, and adapter
 * decodes the reply into Data.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import mba.meet.meetmba.adapter.RemoveUserFromHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveUserFromHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveUserFromHuddleMutationSelections

data class RemoveUserFromHuddleMutation(
  val huddleId: Int,
  val userId: Int,
) : Mutation<RemoveUserFromHuddleMutation.Data> {
  override fun adapter(): Adapter<Data> = RemoveUserFromHuddleMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection set at the schema's Mutation type, so Apollo can walk the
   * returned fields, for example when normalizing them into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type,
  ).selections(RemoveUserFromHuddleMutationSelections.root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveUserFromHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * A null removeUserFromHuddle or success means the server returned no value, which differs from
   * success being false.
   */
  data class Data(
    val removeUserFromHuddle: RemoveUserFromHuddle?,
  ) : Mutation.Data

  data class RemoveUserFromHuddle(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "9ffc98bb39cf86308726988e6531c4c52f72efb7819c3a6fdaf4b49ae11a4ec7"

    /**
     * Both variables are declared Int!, matching the non-null Int properties, so every request
     * carries both ids.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation removeUserFromHuddle(${'$'}huddleId: Int!, ${'$'}userId: Int!) { removeUserFromHuddle(huddleId: ${'$'}huddleId, userId: ${'$'}userId) { success } }"

    const val OPERATION_NAME: String = "removeUserFromHuddle"
  }
}
