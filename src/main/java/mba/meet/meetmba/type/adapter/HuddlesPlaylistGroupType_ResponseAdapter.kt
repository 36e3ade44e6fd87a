/*
 * Serializes HuddlesPlaylistGroupType as a plain JSON string. fromJson looks the text up with
 * safeValueOf, and toJson writes the constant's rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.HuddlesPlaylistGroupType

object HuddlesPlaylistGroupType_ResponseAdapter : Adapter<HuddlesPlaylistGroupType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HuddlesPlaylistGroupType {
    // A null from nextString fails at the !!, and the lookup of the text is left to safeValueOf.
    val rawValue = reader.nextString()!!
    return HuddlesPlaylistGroupType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HuddlesPlaylistGroupType,
  ) {
    writer.value(value.rawValue)
  }
}
