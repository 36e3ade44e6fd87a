/*
 * Serializes UserProfessionVisibility as a JSON string, reading it via safeValueOf and writing its
 * rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserProfessionVisibility

object UserProfessionVisibility_ResponseAdapter : Adapter<UserProfessionVisibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfessionVisibility {
    // The !! throws on a null from nextString, and the text is then looked up by safeValueOf.
    val rawValue = reader.nextString()!!
    return UserProfessionVisibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfessionVisibility,
  ) {
    writer.value(value.rawValue)
  }
}
