/*
 * Reads UserProfessionEndMonth from its JSON string with safeValueOf and writes it back as its
 * rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserProfessionEndMonth

object UserProfessionEndMonth_ResponseAdapter : Adapter<UserProfessionEndMonth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfessionEndMonth {
    // A null from nextString fails at the !!, and any other text is resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return UserProfessionEndMonth.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfessionEndMonth,
  ) {
    writer.value(value.rawValue)
  }
}
