/*
 * Defines one GraphQL mutation that sends optional privacy settings to updateAccount and reads
 * back a success flag plus the user's privacy settings fragment. Apollo calls id, document and
 * name to identify the operation, and serializeVariables to write the variables. It calls adapter
 * to parse the response JSON into the nested Data, UpdateAccount and User classes.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.adapter.UpdatePrivacySettingsMutation_ResponseAdapter
import mba.meet.meetmba.adapter.UpdatePrivacySettingsMutation_VariablesAdapter
import mba.meet.meetmba.fragment.UserPrivacySettings
import mba.meet.meetmba.selections.UpdatePrivacySettingsMutationSelections
import mba.meet.meetmba.type.PrivacySettingsInput

/**
 * In Apollo, Optional.Absent leaves the variable out of the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class UpdatePrivacySettingsMutation(
  val privacySettings: Optional<PrivacySettingsInput?> = Optional.Absent,
) : Mutation<UpdatePrivacySettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    UpdatePrivacySettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePrivacySettingsMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, with the generated selection
   * tree describing its nested fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = mba.meet.meetmba.type.Mutation.type
  ).selections(UpdatePrivacySettingsMutationSelections.root).build()

  data class Data(
    val updateAccount: UpdateAccount?,
  ) : Mutation.Data

  data class UpdateAccount(
    val success: Boolean?,
    val user: User?,
  )

  /**
   * The fragment's fields arrive as one UserPrivacySettings value, and __typename is non-null
   * because the query always requests it.
   */
  data class User(
    public val __typename: String,
    public val userPrivacySettings: UserPrivacySettings,
  )

  companion object {
    const val OPERATION_ID: String = "022606dbca778e86a4b675a6edc676a1edfb9a215943faf40803a3ab70945391"

    /**
     * The fragment definition is appended to the operation text because the spread in the
     * selection needs it. In a raw string, ${'$'} produces a literal dollar sign.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation updatePrivacySettings(${'$'}privacySettings: PrivacySettingsInput) { updateAccount(privacySettings: ${'$'}privacySettings) { success user { __typename ...userPrivacySettings } } }  fragment userPrivacySettings on UserType { privacySettings { birthDate gender nationalities languages location achievements mbaType gmatScore greAverage graduation schoolClass clubs yearGroup professionalDirections interests email contactEmail phone residence socialMedia1 socialMedia2 } }"""

    const val OPERATION_NAME: String = "updatePrivacySettings"
  }
}
