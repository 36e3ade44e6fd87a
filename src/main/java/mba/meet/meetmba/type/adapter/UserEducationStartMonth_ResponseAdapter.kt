/*
 * Maps UserEducationStartMonth between its JSON string and the matching constant, using
 * safeValueOf to read and rawValue to write.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserEducationStartMonth

object UserEducationStartMonth_ResponseAdapter : Adapter<UserEducationStartMonth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEducationStartMonth {
    // The !! throws on a null from nextString. For example, "MARCH" reads as
    // UserEducationStartMonth.MARCH.
    val rawValue = reader.nextString()!!
    return UserEducationStartMonth.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserEducationStartMonth,
  ) {
    writer.value(value.rawValue)
  }
}
