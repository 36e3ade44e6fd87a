/*
 * Serializes the variables of SchoolSubjectsQuery into an already opened JSON object, writing a
 * name and value only for arguments that are Present. Unlike the grades variables, values go
 * through the non-null IntAdapter and StringAdapter, so first, skip and name must hold real values
 * when Present. For example, first = Present(20) with skip and name Absent writes only first: 20.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.SchoolSubjectsQuery

object SchoolSubjectsQuery_VariablesAdapter : Adapter<SchoolSubjectsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolSubjectsQuery {
    // These variables are write-only, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolSubjectsQuery) {
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      IntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
