/*
 * Serializes the variables of SchoolGradesQuery into a JSON object that the caller has already
 * opened. Only arguments that are Present get a name and value, so Absent ones are left out of the
 * request. Values go through nullable adapters, so a variable set to Present(null) is sent as an
 * explicit null.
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
import mba.meet.meetmba.SchoolGradesQuery

object SchoolGradesQuery_VariablesAdapter : Adapter<SchoolGradesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchoolGradesQuery {
    // Variables are only ever written, so reading them back from JSON is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SchoolGradesQuery) {
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.skip)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
