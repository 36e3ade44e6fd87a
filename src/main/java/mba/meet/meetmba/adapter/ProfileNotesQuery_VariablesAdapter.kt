/*
 * Writes the single variable of ProfileNotesQuery under the key id. fromJson throws, so only
 * writing works.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.ProfileNotesQuery

object ProfileNotesQuery_VariablesAdapter : Adapter<ProfileNotesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileNotesQuery {
    // Reading is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileNotesQuery,
  ) {
    writer.name("id")
    // The key is the bare name id, taken from value.id, so 5 is written as "id": 5.
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
