/*
 * Writes UpdateProfessionalDirectionsMutation's single variable, professionalDirections, a
 * nullable list of nullable strings, only when it is Optional.Present.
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
import mba.meet.meetmba.UpdateProfessionalDirectionsMutation

object UpdateProfessionalDirectionsMutation_VariablesAdapter : Adapter<UpdateProfessionalDirectionsMutation> {
  /**
   * Always throws, as these variables are only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfessionalDirectionsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfessionalDirectionsMutation,
  ) {
    // Absent leaves professionalDirections out of the JSON, while Present(null) writes an explicit
    // null, so unset and null stay distinct.
    if (value.professionalDirections is Optional.Present) {
      writer.name("professionalDirections")
      // The chain unwraps Present, writes null for a null list, and otherwise writes an array in
      // which each entry is a string or null.
      NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.professionalDirections)
    }
  }
}
