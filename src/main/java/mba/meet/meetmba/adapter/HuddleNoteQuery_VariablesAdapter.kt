/*
 * Writes the two int variables of HuddleNoteQuery, huddleId and then noteId. Parsing them throws.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.HuddleNoteQuery

object HuddleNoteQuery_VariablesAdapter : Adapter<HuddleNoteQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HuddleNoteQuery {
    // Throws IllegalStateException for any read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HuddleNoteQuery,
  ) {
    // Both ids are required ints, so huddleId 4 and noteId 17 are written as "huddleId": 4 and
    // then "noteId": 17.
    writer.name("huddleId")
    IntAdapter.toJson(writer, customScalarAdapters, value.huddleId)
    writer.name("noteId")
    IntAdapter.toJson(writer, customScalarAdapters, value.noteId)
  }
}
