/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that sends one huddle id and reads
 * back a success flag. The variables adapter writes huddleId as $huddleId, and the response
 * adapter parses the reply into Data under a "data" root of the schema's Mutation type, using the
 * compiled selections.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.MutePrivateHuddleMutation_ResponseAdapter
import mba.meet.meetmba.adapter.MutePrivateHuddleMutation_VariablesAdapter
import mba.meet.meetmba.selections.MutePrivateHuddleMutationSelections

data class MutePrivateHuddleMutation(
  val huddleId: Int,
) : Mutation<MutePrivateHuddleMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutePrivateHuddleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MutePrivateHuddleMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
        CompiledField.Builder(
          name = "data",
          type = mba.meet.meetmba.type.Mutation.type
        ).selections(
          selections = MutePrivateHuddleMutationSelections.root
        ).build()

  /**
   * Both levels are nullable, so a reply with a null mutePrivateHuddle or a null success still
   * parses, and the caller has to check each before relying on the flag.
   */
  data class Data(
    val mutePrivateHuddle: MutePrivateHuddle?,
  ) : Mutation.Data

  data class MutePrivateHuddle(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ecc9de98ba1b93aed13cc1b742327010af89057e84744cc9e0cddcb0618adde8"

    const val OPERATION_NAME: String = "mutePrivateHuddle"

    /**
     * The escaped dollar keeps $huddleId literal instead of making it a Kotlin string template;
     * Int! makes the variable required, matching the non-null huddleId property.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation mutePrivateHuddle(\$huddleId: Int!) { mutePrivateHuddle(huddleId: \$huddleId) { success } }"
  }
}
