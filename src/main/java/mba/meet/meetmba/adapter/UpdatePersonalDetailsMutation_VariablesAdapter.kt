/*
 * Writes the personal details mutation's variables as JSON. It is used only for writing, so
 * fromJson always throws.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdatePersonalDetailsMutation
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.adapter.GenderType_ResponseAdapter

public object UpdatePersonalDetailsMutation_VariablesAdapter :
    Adapter<UpdatePersonalDetailsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePersonalDetailsMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Each field is written only when its Optional is Present, so an Absent field is left out of the
   * JSON entirely. A Present(null) still writes the name followed by a JSON null. For example, if
   * only location is set, to Present(null), the written fields are just location: null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePersonalDetailsMutation,
  ) {
    if (value.gender is Optional.Present) {
      writer.name("gender")
      GenderType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.gender)
    }
    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      // The birth date goes through whatever adapter is registered in customScalarAdapters for the
      // Date scalar, and that adapter must accept java.util.Date values.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().optional()
        .toJson(writer, customScalarAdapters, value.birthDate)
    }
    if (value.nationalities is Optional.Present) {
      writer.name("nationalities")
      NullableStringAdapter.list().nullable().optional()
        .toJson(writer, customScalarAdapters, value.nationalities)
    }
    if (value.languages is Optional.Present) {
      writer.name("languages")
      NullableStringAdapter.list().nullable().optional()
        .toJson(writer, customScalarAdapters, value.languages)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.location)
    }
  }
}
