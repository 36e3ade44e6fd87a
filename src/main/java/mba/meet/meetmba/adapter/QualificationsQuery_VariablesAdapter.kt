/*
 * Writes the qualifications query's variables as JSON and rejects reading them. first, skip and
 * name are all optional: each key is emitted only when its value is Present, so with all three
 * Absent no names are written at all.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.QualificationsQuery

object QualificationsQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<QualificationsQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): QualificationsQuery {
    // Variables are only ever sent, so decoding them is reported as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: QualificationsQuery) {
    // For example, first = Present(10) with skip and name Absent writes only first: 10.
    if (value.first is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first as com.apollographql.apollo3.api.Optional.Present<kotlin.Int?>)
    }
    if (value.skip is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip as com.apollographql.apollo3.api.Optional.Present<kotlin.Int?>)
    }
    if (value.name is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("name")
      // Present(null) still writes the name key with a JSON null, which a server can read
      // differently from an omitted key.
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name as com.apollographql.apollo3.api.Optional.Present<kotlin.String?>)
    }
  }
}
