/*
 * Writes the variables of ProfessionalDirectionsQuery as JSON fields. fromJson throws
 * IllegalStateException because these variables are only written, never parsed.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.ProfessionalDirectionsQuery

public object ProfessionalDirectionsQuery_VariablesAdapter : Adapter<ProfessionalDirectionsQuery> {
  /**
   * Any call here throws, so this adapter must only be used for writing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfessionalDirectionsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfessionalDirectionsQuery,
  ) {
    // Absent variables are left out entirely. Optional.Present(null) still writes "first": null,
    // because the inner adapter is nullable.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    // With first = Present(10), skip Absent and name = Present("x"), this writes "first": 10 then
    // "name": "x".
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
