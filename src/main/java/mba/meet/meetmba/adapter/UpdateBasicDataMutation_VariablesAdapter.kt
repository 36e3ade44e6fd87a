/*
 * Writes UpdateBasicDataMutation's variables firstName and lastName, each only when it is
 * Optional.Present, so if both are Absent nothing is written.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdateBasicDataMutation

object UpdateBasicDataMutation_VariablesAdapter : Adapter<UpdateBasicDataMutation> {
  /**
   * Always throws, since variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBasicDataMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBasicDataMutation,
  ) {
    // An Absent firstName omits the key, so the field is left unsent rather than set to null.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      // StringAdapter.optional() writes the value held in Present as a JSON string.
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.firstName)
    }
    // lastName is checked on its own, so either name can be sent without the other.
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
