/*
 * Reads Month from a JSON string with safeValueOf and writes it back as its rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.Month

object Month_ResponseAdapter : Adapter<Month> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Month {
    val rawValue = reader.nextString()!!
    // Any unrecognized text becomes UNKNOWN__. Writing that value back sends "UNKNOWN__", not the
    // string first read.
    return Month.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Month,
  ) {
    writer.value(value.rawValue)
  }
}
