/*
 * Writes UpdateFyiMutation's variables fyiNetwork and fyiEveryone, each only when it is
 * Optional.Present, and a Present value may itself be null.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdateFyiMutation

object UpdateFyiMutation_VariablesAdapter : Adapter<UpdateFyiMutation> {
  /**
   * Always throws, because these variables are input only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateFyiMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateFyiMutation,
  ) {
    // Absent omits the key, while Present(null) still writes the key with a JSON null, so the two
    // cases stay distinct.
    if (value.fyiNetwork is Optional.Present) {
      writer.name("fyiNetwork")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.fyiNetwork)
    }
    // This is checked independently of fyiNetwork, so either field may be sent alone.
    if (value.fyiEveryone is Optional.Present) {
      writer.name("fyiEveryone")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.fyiEveryone)
    }
  }
}
