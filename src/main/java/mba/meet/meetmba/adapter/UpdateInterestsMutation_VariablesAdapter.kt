/*
 * Writes UpdateInterestsMutation's one variable, interests, a nullable list of nullable strings,
 * only when it is Optional.Present.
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
import mba.meet.meetmba.UpdateInterestsMutation

object UpdateInterestsMutation_VariablesAdapter : Adapter<UpdateInterestsMutation> {
  /**
   * Always throws, since variables are input only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateInterestsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInterestsMutation,
  ) {
    // Absent leaves the key out, while Present(null) writes interests as a JSON null.
    if (value.interests is Optional.Present) {
      writer.name("interests")
      // The adapter chain unwraps Present, writes null for a null list, and otherwise writes a
      // JSON array whose elements may each be null.
      NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.interests)
    }
  }
}
