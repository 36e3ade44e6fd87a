/*
 * Builds an Apollo GraphQL mutation that asks the server to hide one huddle, given its integer id,
 * and reads back a nullable success flag. When the request is sent, serializeVariables hands this
 * instance to the variables adapter, which writes huddleId as JSON. The response JSON is parsed by
 * the adapter from adapter() into Data, and its nested HideHuddle holds success.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.HideHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.HideHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.HideHuddleMutationSelections

data class HideHuddleMutation(
  val huddleId: Int
) : Mutation<HideHuddleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HideHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HideHuddleMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selection set at a "data" field typed as the schema's Mutation type, so
   * the runtime has the response shape as fields rather than only as document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type =
      mba.meet.meetmba.type.Mutation.type)
    .selections(HideHuddleMutationSelections.root)
    .build()

  /**
   * Both hideHuddle and its success field are nullable, so callers must treat a missing result
   * differently from a false success.
   */
  data class Data(
    val hideHuddle: HideHuddle?
  ) : Mutation.Data

  data class HideHuddle(
    val success: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "f935284f358426e52bb7402183d8a7adc1f99f8e602c58a890ae16bc93cbaff1"

    const val OPERATION_NAME: String = "hideHuddle"

    /**
     * The document declares $huddleId as Int!, which matches the non-null Int property; the
     * backslash before $ stops Kotlin from reading it as a string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation hideHuddle(\$huddleId: Int!) { hideHuddle(huddleId: \$huddleId) { success } }"
  }
}
