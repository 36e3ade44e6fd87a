/*
 * Converts PlaylistGroupType between a JSON string and its constant: reading uses safeValueOf, and
 * writing uses rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.PlaylistGroupType

object PlaylistGroupType_ResponseAdapter : Adapter<PlaylistGroupType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistGroupType {
    // The !! throws on a null from nextString, and the string lookup itself is left to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PlaylistGroupType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaylistGroupType,
  ) {
    writer.value(value.rawValue)
  }
}
