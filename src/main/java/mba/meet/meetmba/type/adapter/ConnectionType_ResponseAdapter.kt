/*
 * Reads and writes ConnectionType as a bare JSON string: fromJson maps the text through
 * safeValueOf, and toJson writes rawValue back.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.ConnectionType

object ConnectionType_ResponseAdapter : Adapter<ConnectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionType {
    // The !! rejects a null from nextString. For example, "ACCEPTED" reads as
    // ConnectionType.ACCEPTED.
    val rawValue = reader.nextString()!!
    return ConnectionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConnectionType,
  ) {
    writer.value(value.rawValue)
  }
}
