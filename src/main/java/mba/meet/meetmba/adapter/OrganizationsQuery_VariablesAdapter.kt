/*
 * Writes the organizations query's variables as JSON. Only variables wrapped in Optional.Present
 * are written, so absent variables are left out of the output.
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
import mba.meet.meetmba.OrganizationsQuery

object OrganizationsQuery_VariablesAdapter : Adapter<OrganizationsQuery> {
  /**
   * Variables are only ever written, so reading them fails with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("""Input type used in output position""")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OrganizationsQuery) {
    // For example, if first is Present(10), skip is Absent and name is Present(null), the output
    // is {"first":10,"name":null}.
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
