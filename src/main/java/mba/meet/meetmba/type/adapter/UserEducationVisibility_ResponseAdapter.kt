/*
 * Converts UserEducationVisibility between JSON strings and constants: safeValueOf on read,
 * rawValue on write.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserEducationVisibility

object UserEducationVisibility_ResponseAdapter : Adapter<UserEducationVisibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEducationVisibility {
    // The !! throws on a null from nextString. For example, "ONLY_ME" reads as
    // UserEducationVisibility.ONLY_ME.
    val rawValue = reader.nextString()!!
    return UserEducationVisibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserEducationVisibility,
  ) {
    writer.value(value.rawValue)
  }
}
