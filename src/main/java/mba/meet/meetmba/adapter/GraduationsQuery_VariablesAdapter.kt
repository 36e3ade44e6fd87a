/*
 * Writes the GraduationsQuery variables first, skip and name into an already opened JSON object.
 * Each is added only when its Optional is Present, so Absent ones are omitted, while Present(null)
 * is written as null. fromJson is not supported and always throws IllegalStateException.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.optional

public object GraduationsQuery_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<mba.meet.meetmba.GraduationsQuery> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): mba.meet.meetmba.GraduationsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: mba.meet.meetmba.GraduationsQuery,
  ): Unit {
    if (value.first is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("first")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("skip")
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    // name is a nullable String, so Present(null) writes "name": null, while Absent leaves the key
    // out.
    if (value.name is com.apollographql.apollo3.api.Optional.Present) {
          writer.name("name")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
