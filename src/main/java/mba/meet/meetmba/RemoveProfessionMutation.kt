/*
 * Removes one of the user's professions by integer id through the Apollo Kotlin runtime and
 * returns a nullable success flag. The data class is the request value: its field becomes the
 * operation variable. The companion constants supply the operation text, name and id.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.adapter.RemoveProfessionMutation_ResponseAdapter
import mba.meet.meetmba.adapter.RemoveProfessionMutation_VariablesAdapter
import mba.meet.meetmba.selections.RemoveProfessionMutationSelections

data class RemoveProfessionMutation(
  val professionId: Int
) : Mutation<RemoveProfessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveProfessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RemoveProfessionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = mba.meet.meetmba.type.Mutation.type
  ).selections(
    selections = RemoveProfessionMutationSelections.root
  ).build()

  data class Data(
    val removeProfession: RemoveProfession?
  ) : Mutation.Data

  data class RemoveProfession(
    val success: Boolean?
  )

  companion object {
    /**
     * Returned by id() as the operation's identifier alongside the document text; it is a fixed
     * constant, not computed from the document at run time.
     */
    const val OPERATION_ID: String = "613f10d8209e113b09b68a1ad126f480d148d700fd2cdfcb472b3ea620fc78e8"

    const val OPERATION_NAME: String = "removeProfession"

    const val OPERATION_DOCUMENT: String =
        """mutation removeProfession(${"$"}professionId: Int!) { removeProfession(userProfessionId: ${"$"}professionId) { success } }"""
  }
}
