/*
 * Reads UserFieldVisibility from a JSON string through safeValueOf and writes its rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserFieldVisibility

object UserFieldVisibility_ResponseAdapter : Adapter<UserFieldVisibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFieldVisibility {
    // The !! turns a null from nextString into an exception. The remaining text goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return UserFieldVisibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFieldVisibility,
  ) {
    writer.value(value.rawValue)
  }
}
