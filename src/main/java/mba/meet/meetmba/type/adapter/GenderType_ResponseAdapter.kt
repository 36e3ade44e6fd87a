/*
 * Converts GenderType to and from its JSON string form. Reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.GenderType

object GenderType_ResponseAdapter : Adapter<GenderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenderType {
    // The !! throws if nextString yields null, so the field must hold a string.
    val rawValue = reader.nextString()!!
    return GenderType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenderType,
  ) {
    writer.value(value.rawValue)
  }
}
