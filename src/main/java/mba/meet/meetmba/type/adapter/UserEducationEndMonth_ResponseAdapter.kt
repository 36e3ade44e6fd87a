/*
 * Reads UserEducationEndMonth from its JSON string via safeValueOf and writes it back as rawValue.
 */
package mba.meet.meetmba.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mba.meet.meetmba.type.UserEducationEndMonth

object UserEducationEndMonth_ResponseAdapter : Adapter<UserEducationEndMonth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEducationEndMonth {
    // The response test sends "SOMEDAY" here and gets UNKNOWN__ back. The !! only rejects a null
    // from nextString.
    val rawValue = reader.nextString()!!
    return UserEducationEndMonth.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserEducationEndMonth,
  ) {
    writer.value(value.rawValue)
  }
}
