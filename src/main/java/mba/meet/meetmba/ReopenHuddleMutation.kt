/*
 * Wraps the GraphQL reopenHuddle mutation as an Apollo Mutation for a single huddle ID. The client
 * takes the operation text, name and ID from the companion constants and writes huddleId through
 * the generated variables adapter. It parses the reply with the response adapter into Data, whose
 * shape follows the selection set attached in rootField. Only the success flag is selected, and
 * both it and its enclosing object are nullable, so callers must handle a missing result.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.ReopenHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.ReopenHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.ReopenHuddleMutationSelections

public data class ReopenHuddleMutation(
  public val huddleId: Int
) : Mutation<ReopenHuddleMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      ReopenHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-level adapter so that it reads and writes Data as a whole JSON object,
   * braces included.
   */
  public override fun adapter(): Adapter<Data> = ReopenHuddleMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(ReopenHuddleMutationSelections.root).build()

  public data class Data(
    public val reopenHuddle: ReopenHuddle?
  ) : Mutation.Data

  public data class ReopenHuddle(
    public val success: Boolean?
  )

  public companion object {
    public const val OPERATION_ID: String = "1fe5faf5e407f665b7f348f27de7b1441bc2a2525e9567b6453e6760defebb6f"

    public const val OPERATION_DOCUMENT: String =
        """mutation reopenHuddle(${"$"}huddleId: Int!) { reopenHuddle(huddleId: ${"$"}huddleId) { success } }"""

    public const val OPERATION_NAME: String = "reopenHuddle"
  }
}
