/*
 * Converts UserGender between its JSON string and its constant, using safeValueOf to read and
 * rawValue to write.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserGender

object UserGender_ResponseAdapter : Adapter<UserGender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGender {
    // The !! throws on a null from nextString. For example, "FEMALE" reads as UserGender.FEMALE.
    val rawValue = reader.nextString()!!
    return UserGender.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserGender,
  ) {
    writer.value(value.rawValue)
  }
}
