/*
 * Writes the variables of UpdateBusinessSchoolMutation into the request JSON, one name/value pair
 * for each variable the caller set. toJson visits the six variables in a fixed order and skips any
 * that is not Optional.Present, so an unset variable is left out entirely. A Present(null) is
 * still written, as an explicit JSON null. Reading variables back is refused.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import mba.meet.meetmba.UpdateBusinessSchoolMutation
import mba.meet.meetmba.type.adapter.MBAType_ResponseAdapter

public object UpdateBusinessSchoolMutation_VariablesAdapter : Adapter<UpdateBusinessSchoolMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBusinessSchoolMutation {
    // Variables only flow from client to server, so parsing them has no meaning and fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBusinessSchoolMutation
  ) {
    // Checking Present before writing the name keeps an absent variable out of the JSON instead of
    // sending it as null.
    if (value.graduation is Optional.Present) {
      writer.name("graduation")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.graduation)
    }
    if (value.mbaType is Optional.Present) {
      writer.name("mbaType")
      // MBAType_ResponseAdapter encodes mbaType, and nullable() lets Present(null) go out as null.
      MBAType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.mbaType)
    }
    if (value.clubs is Optional.Present) {
      writer.name("clubs")
      // Both the list and its elements may be null, so Present(listOf("A", null)) is written as
      // ["A", null].
      NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters,
          value.clubs)
    }
    if (value.gmatScore is Optional.Present) {
      writer.name("gmatScore")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.gmatScore)
    }
    if (value.greAverage is Optional.Present) {
      writer.name("greAverage")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.greAverage)
    }
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.achievements)
    }
  }
}
