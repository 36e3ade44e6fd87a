/*
 * Defines the unhideHuddle GraphQL mutation for Apollo Kotlin, taking one huddle id and returning
 * an optional success flag. Variables go out through the variables adapter, and the reply comes
 * back through the response adapter into Data. The companion constants give the document, id and
 * name used for the request.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.UnhideHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UnhideHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.UnhideHuddleMutationSelections

data class UnhideHuddleMutation(
  val huddleId: Int
) : Mutation<UnhideHuddleMutation.Data> {
  /**
   * Writes huddleId as the single Int! variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnhideHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnhideHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  )
      .selections(UnhideHuddleMutationSelections.root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both unhideHuddle and its success flag may be null, so a caller checks each level before
   * reading the outcome.
   */
  data class Data(
    val unhideHuddle: UnhideHuddle?
  ) : Mutation.Data

  data class UnhideHuddle(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "195bec9cdb3dad84b4f08916536b1c3312669c0fb146875d8f4e1a14d3d63249"

    const val OPERATION_NAME: String = "unhideHuddle"

    /**
     * Only success is selected. A new field must be added here, to UnhideHuddle, and to the
     * response adapter and selections together.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation unhideHuddle(\$huddleId: Int!) { unhideHuddle(huddleId: \$huddleId) { success } }"
  }
}
