/*
 * Converts UserProfessionStartMonth between a JSON string and a constant: safeValueOf on read,
 * rawValue on write.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserProfessionStartMonth

object UserProfessionStartMonth_ResponseAdapter : Adapter<UserProfessionStartMonth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfessionStartMonth {
    // The !! rejects a null from nextString before the lookup in safeValueOf.
    val rawValue = reader.nextString()!!
    return UserProfessionStartMonth.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfessionStartMonth,
  ) {
    writer.value(value.rawValue)
  }
}
