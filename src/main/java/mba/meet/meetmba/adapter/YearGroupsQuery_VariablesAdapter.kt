/*
 * Writes the query's variables as JSON fields; reading them back is not supported, so fromJson
 * always throws.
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
import mba.meet.meetmba.YearGroupsQuery

object YearGroupsQuery_VariablesAdapter : Adapter<YearGroupsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearGroupsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearGroupsQuery) {
    // A variable is written only when it is Present. An Absent one leaves no key at all, while
    // Present(null) writes an explicit null through NullableIntAdapter. The cast is needed because
    // optional() builds an adapter for Optional.Present values only.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first as Optional.Present)
    }

    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip as Optional.Present)
    }

    // Follows the same rule as first and skip, using the nullable string adapter.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name as Optional.Present)
    }
  }
}
