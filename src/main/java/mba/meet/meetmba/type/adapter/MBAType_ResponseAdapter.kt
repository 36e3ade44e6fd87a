/*
 * Reads MBAType from a JSON string through safeValueOf and writes its rawValue back out as a
 * string.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.MBAType

object MBAType_ResponseAdapter : Adapter<MBAType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MBAType {
    // The !! makes a null from nextString an error instead of a value.
    val rawValue = reader.nextString()!!
    return MBAType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MBAType,
  ) {
    writer.value(value.rawValue)
  }
}
