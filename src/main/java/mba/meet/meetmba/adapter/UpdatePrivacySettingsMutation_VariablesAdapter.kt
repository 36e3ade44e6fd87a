/*
 * Writes UpdatePrivacySettingsMutation's one variable, privacySettings, only when it is
 * Optional.Present, and passes its fields to PrivacySettingsInput_InputAdapter.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdatePrivacySettingsMutation
import mba.meet.meetmba.type.adapter.PrivacySettingsInput_InputAdapter

object UpdatePrivacySettingsMutation_VariablesAdapter : Adapter<UpdatePrivacySettingsMutation> {
  /**
   * Always throws, because the variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePrivacySettingsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePrivacySettingsMutation,
  ) {
    // Absent omits the key, while Present(null) writes privacySettings as a JSON null.
    if (value.privacySettings is Optional.Present) {
      writer.name("privacySettings")
      // obj() writes the input's fields as a nested JSON object, and nullable() handles a Present
      // null first, so PrivacySettingsInput_InputAdapter only ever receives a non-null value.
      PrivacySettingsInput_InputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.privacySettings)
    }
  }
}
